package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposerOwner {
    public Object continueWith(Object a0, Object a1, ComposerContinuation a2) {
        return null;
    }
}
