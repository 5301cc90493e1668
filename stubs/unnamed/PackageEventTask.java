package unnamed;

/** Stand-in for a Compose toolkit type the tree names PackageEventTask; compile only, not run. */
public class PackageEventTask {
    public PackageEventTask(SemanticsReceiver a0, byte a1) {
    }
}
