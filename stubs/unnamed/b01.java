package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class b01 {
    public static void a(String a0) {
    }
}
