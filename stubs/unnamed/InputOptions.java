package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class InputOptions {
    public InputOptions(int a0, int a1) {
    }
}
