package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class xk1 {
    public rk1 f() {
        return null;
    }

    public void g(rk1 a0) {
    }
}
