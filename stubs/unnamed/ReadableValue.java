package unnamed;

/** A value read inside a snapshot; compile only, not run. */
public class ReadableValue {
    public Object read() {
        return null;
    }
}
