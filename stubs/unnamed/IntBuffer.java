package unnamed;

/** Stand-in for the androidx.collection int list EmptyIntArrays builds once; compile only, not run. */
public class IntBuffer {
    public IntBuffer(int capacity) {
    }
}
