package unnamed;

/** Stand-in for a Compose toolkit type the tree names InputOptions; compile only, not run. */
public class InputOptions {
    public InputOptions(int a0, int a1) {
    }
}
