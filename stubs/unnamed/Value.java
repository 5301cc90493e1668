package unnamed;

/** Stand-in for a Compose toolkit type the tree names Value; compile only, not run. */
public class Value {
}
