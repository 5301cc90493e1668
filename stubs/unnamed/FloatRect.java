package unnamed;

/** Stand-in for a Compose toolkit type the tree names FloatRect; compile only, not run. */
public class FloatRect {
}
