package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposableContent {
    public ComposableContent(int a0) {
    }
}
