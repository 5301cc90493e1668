package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Transform {
    public Transform(Dispatcher a0, Dispatcher a1, int a2) {
    }

    public long transform(long a0) {
        return 0;
    }
}
