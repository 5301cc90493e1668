package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposerScope {
    public boolean shouldExecute(int a0, boolean a1) {
        return false;
    }

    public void skipToGroupEnd() {
    }
}
