package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MapHolder {
    public static java.util.Map map;
}
