package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PackageEventTask {
    public PackageEventTask(SemanticsReceiver a0, byte a1) {
    }
}
