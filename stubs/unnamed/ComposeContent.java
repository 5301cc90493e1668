package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeContent; compile only, not run. */
public class ComposeContent {
    public void render(kotlin.jvm.functions.Function0 a0, Composer a1, int a2) {
    }
}
