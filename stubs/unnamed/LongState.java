package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LongState {
    public long getLong() {
        return 0;
    }

    public void setLong(long a0) {
    }
}
