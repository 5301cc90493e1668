package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface Arranger {
    default void arrange(int a0, ScreenDensity a1, int[] a2, int[] a3) {
    }
}
