package unnamed;

/** Stand-in for a Compose toolkit type the tree names an2; compile only, not run. */
public class an2 {
    public void a(zm2 a0, Object a1) {
    }
}
