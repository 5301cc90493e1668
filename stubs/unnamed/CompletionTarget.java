package unnamed;

/** Stand-in for a Compose toolkit type the tree names CompletionTarget; compile only, not run. */
public class CompletionTarget {
    public void complete(Object a0) {
    }
}
