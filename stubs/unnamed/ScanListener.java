package unnamed;

/** Stand-in for a Compose toolkit type the tree names ScanListener; compile only, not run. */
public interface ScanListener {
    default void onPackageEvent(Emitter a0) {
    }

    default void stopScan() {
    }
}
