package unnamed;

/** Stand-in for the host RecyclerSetup is built for; compile only, not run. */
public class SetupHost {
    public Target target;

    /** What the host prepares. */
    public static class Target {
        public void prepare() {
        }
    }
}
