package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FontWeight {
    public static FontWeight DEFAULT = new FontWeight();
}
