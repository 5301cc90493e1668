package unnamed;

/** Stand-in for a Compose toolkit type the tree names GlobalSnapshotStarter; compile only, not run. */
public class GlobalSnapshotStarter {
    public static java.util.concurrent.atomic.AtomicBoolean started;
}
