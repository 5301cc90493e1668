package unnamed;

/** Stand-in for a Compose toolkit type the tree names CoordinatesHolder; compile only, not run. */
public class CoordinatesHolder {
    public Coordinates coordinates;
}
