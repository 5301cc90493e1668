/*
 * Holds two shared DimensionSpec constants that differ only in the byte given to their
 * ContextSpec.
 */
package unnamed;

public abstract class ContextHolder {
    public static final DimensionSpec first = new DimensionSpec(new ContextSpec((byte) 0), (byte) 0);
    public static final DimensionSpec second = new DimensionSpec(new ContextSpec((byte) 1), (byte) 0);
}
