package unnamed;

/** Stand-in for the built array ByteArrayBuilder returns; compile only, not run. */
public class BuiltBytes {
    public BuiltBytes(byte[] bytes) {
    }
}
