package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class GlobalSnapshotStarter {
    public static java.util.concurrent.atomic.AtomicBoolean started;
}
