package unnamed;

/** Stand-in for a Compose toolkit type the tree names MapHolder; compile only, not run. */
public class MapHolder {
    public static java.util.Map map;
}
