package unnamed;

/** Stand-in for kotlinx.serialization's PrimitiveArrayBuilder (its members are internal there); compile only, not run. */
public abstract class ArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();
}
