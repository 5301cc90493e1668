package unnamed;

/** Stand-in for a Compose toolkit type the tree names DragDefaults; compile only, not run. */
public class DragDefaults {
    public static DragConfig config = new DragConfig();
}
