package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeDialogStyle; compile only, not run. */
public class ComposeDialogStyle {
}
