package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeContent {
    public void render(kotlin.jvm.functions.Function0 a0, Composer a1, int a2) {
    }
}
