package unnamed;

/** Stand-in for the holder RecyclerSetup lays out; compile only, not run. */
public class LayoutHolder {
}
