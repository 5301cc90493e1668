package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Measurer {
    public long measure(DensityScale a0, long a1, LayoutDir a2, long a3) {
        return 0;
    }
}
