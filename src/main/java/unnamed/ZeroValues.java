/*
 * Holds an int zero and the value CoroutineLauncher.pack returns for four zeros.
 */
package unnamed;

public abstract class ZeroValues {
    public static final int zero = 0;
    public static final long zeroPacked = CoroutineLauncher.pack(0, 0, 0, 0);
}
