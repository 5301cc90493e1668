package unnamed;

/** Stand-in for a Compose toolkit type the tree names rk1; compile only, not run. */
public class rk1 {
}
