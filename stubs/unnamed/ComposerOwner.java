package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposerOwner; compile only, not run. */
public class ComposerOwner {
    public Object continueWith(Object a0, Object a1, ComposerContinuation a2) {
        return null;
    }
}
