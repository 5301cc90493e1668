package unnamed;

/** Stand-in for a Compose toolkit type the tree names Composition; compile only, not run. */
public class Composition {
}
