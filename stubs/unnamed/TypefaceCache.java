package unnamed;

/** Stand-in for a Compose toolkit type the tree names TypefaceCache; compile only, not run. */
public class TypefaceCache {
    public Object fontResolver;
    public ConfigHolder last;
}
