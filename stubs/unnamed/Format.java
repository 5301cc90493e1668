package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Format {
    public static int combine(float a0, int a1, int a2) {
        return 0;
    }

    // Room's driver message, three parts joined (PurchaseStore kind 13).
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
