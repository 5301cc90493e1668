package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class io1 {
    public io1(ux a0, Object a1, Object a2) {
    }
}
