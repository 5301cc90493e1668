package unnamed;

/** Stand-in for a Compose toolkit type the tree names Arranger; compile only, not run. */
public interface Arranger {
    default void arrange(int a0, ScreenDensity a1, int[] a2, int[] a3) {
    }
}
