package unnamed;

/** Stand-in for a Compose toolkit type the tree names AlignmentSpec; compile only, not run. */
public class AlignmentSpec {
}
