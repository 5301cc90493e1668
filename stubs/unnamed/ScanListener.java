package unnamed;

/** A modifier node that takes package scan events (ScanController's supertype); compile only, not run. */
public interface ScanListener {
    void onPackageEvent(Emitter emitter);

    void stopScan();
}
