package unnamed;

/** Stand-in for a Compose toolkit type the tree names wi; compile only, not run. */
public class wi {
}
