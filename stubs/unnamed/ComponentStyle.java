package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComponentStyle; compile only, not run. */
public class ComponentStyle {
}
