package unnamed;

/** Stands in for Compose's BringIntoViewResponderNode (TrialStartAction kind 0's localRect); compile only, not run. */
public class BringIntoViewResponder {
    /** The rect to bring into view, in the node's coordinates. */
    public static Object localRect(BringIntoViewResponder node, Object coordinates, Object rect) {
        return null;
    }
}
