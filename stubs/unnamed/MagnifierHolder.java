package unnamed;

/** Stand-in for a Compose toolkit type the tree names MagnifierHolder; compile only, not run. */
public class MagnifierHolder {
    public void rotate(float a0, long a1) {
    }
}
