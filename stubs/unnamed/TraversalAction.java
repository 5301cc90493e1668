package unnamed;

/** Stand-in for a Compose toolkit type the tree names TraversalAction; compile only, not run. */
public class TraversalAction {
    public static Object SkipSubtreeAndContinueTraversal = new Object();
}
