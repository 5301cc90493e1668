package unnamed;

/** Stand-in for a Compose toolkit type the tree names sk1; compile only, not run. */
public class sk1 {
}
