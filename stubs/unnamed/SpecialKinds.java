package unnamed;

/** Stand-in for the serial kind JsonElementSerializer builds its descriptor with; compile only, not run. */
public class SpecialKinds {
    public static Object JSON_KIND;
}
