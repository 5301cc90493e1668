package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DragDefaults {
    public static DragConfig config = new DragConfig();
}
