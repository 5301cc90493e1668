package unnamed;

/** Stand-in for a Compose toolkit type the tree names SolidFill; compile only, not run. */
public class SolidFill {
    public SolidFill(long a0) {
    }
}
