package unnamed;

/** Stand-in for a Compose toolkit type the tree names ua2; compile only, not run. */
public class ua2 {
}
