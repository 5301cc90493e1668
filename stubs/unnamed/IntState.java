package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IntState {
    public void setInt(int a0) {
    }

    public int getInt() {
        return 0;
    }

    public int g() {
        return 0;
    }

    public int value() {
        return 0;
    }
}
