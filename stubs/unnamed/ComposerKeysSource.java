package unnamed;

/** Stand-in for the default-value lambda of the composition local SharedPool builds; compile only, not run. */
public class ComposerKeysSource {
    public ComposerKeysSource(byte kind) {
    }
}
