package unnamed;

/** Stand-in for a Compose toolkit type the tree names g53; compile only, not run. */
public class g53 {
}
