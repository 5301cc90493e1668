package unnamed;

/** Stand-in for a Compose toolkit type the tree names Paint; compile only, not run. */
public class Paint {
}
