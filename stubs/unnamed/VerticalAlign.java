package unnamed;

/** Stand-in for a Compose toolkit type the tree names VerticalAlign; compile only, not run. */
public class VerticalAlign {
}
