package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MagnifierHolder {
    public void rotate(float a0, long a1) {
    }
}
