/*
 * Holds one static DimensionSpec, built from a ComposerKeysSource when the class first
 * initializes.
 */
package unnamed;

public abstract class SharedPool {
    public static final DimensionSpec pool;

    static {
        ComposerKeysSource composerKeysSource = new ComposerKeysSource((byte) 14);
        pool = new DimensionSpec(composerKeysSource, (byte) 0);
    }
}
