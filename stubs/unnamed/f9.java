package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class f9 {
    public rk1 a;
}
