package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeBoxStyle; compile only, not run. */
public class ComposeBoxStyle {
}
