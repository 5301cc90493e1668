package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class lt1 {
    public we1 S0() {
        return null;
    }
}
