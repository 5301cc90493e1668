package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TraversalAction {
    public static Object SkipSubtreeAndContinueTraversal = new Object();
}
