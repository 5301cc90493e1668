package unnamed;

/** Stand-in for a Compose toolkit type the tree names b01; compile only, not run. */
public class b01 {
    public static void a(String a0) {
    }
}
