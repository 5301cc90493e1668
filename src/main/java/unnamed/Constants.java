/*
 * Holds one shared default DimensionSpec, built from byte value 7 and 0.
 */
package unnamed;

public abstract class Constants {

    public static final DimensionSpec DEFAULT = new DimensionSpec(new ByteValue((byte) 7), (byte) 0);
}
