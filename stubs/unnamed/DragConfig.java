package unnamed;

/** Stand-in for a Compose toolkit type the tree names DragConfig; compile only, not run. */
public class DragConfig {
}
