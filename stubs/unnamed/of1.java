package unnamed;

/** Stand-in for a Compose toolkit type the tree names of1; compile only, not run. */
public class of1 {
}
