package unnamed;

/** Stand-in for a Compose toolkit type the tree names Key2; compile only, not run. */
public class Key2 {
}
