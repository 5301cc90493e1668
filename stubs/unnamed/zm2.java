package unnamed;

/** Stand-in for a Compose toolkit type the tree names zm2; compile only, not run. */
public class zm2 {
}
