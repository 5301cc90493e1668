package unnamed;

/** A semantics node and its configuration as the scroll-by code reads it; compile only, not run. */
public class SemanticsNodeRef {
    public SemanticsNodeRef config;
    public java.util.Map<Object, Object> props = new java.util.HashMap<>();

    public Object require(Object key) {
        return props.get(key);
    }
}
