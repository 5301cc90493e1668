package unnamed;

/** Stand-in for a Compose toolkit type the tree names IconHolder; compile only, not run. */
public class IconHolder implements PointerIconData {
}
