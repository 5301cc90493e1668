/*
 * Holds one shared DimensionSpec, built once during class initialization from a ByteValue and a
 * byte flag.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final DimensionSpec DEFAULT_CONFIG;

    static {
        ByteValue byteValue=new ByteValue((byte)9);
        DEFAULT_CONFIG=new DimensionSpec(byteValue,(byte)1);
    }
}
