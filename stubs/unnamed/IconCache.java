package unnamed;

/** Stand-in for a Compose toolkit type the tree names IconCache; compile only, not run. */
public class IconCache {
    public static VectorIcon deleteOutline;
}
