package unnamed;

/** A modifier node that takes package scan events (ScanController's supertype); compile only, not run. */
public interface ScanListener {
    default void onPackageEvent(SemanticsReceiver a0) {
    }

    default void stopScan() {
    }
}
