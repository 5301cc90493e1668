package unnamed;

/** Stand-in for a Compose toolkit type the tree names r10; compile only, not run. */
public class r10 {
}
