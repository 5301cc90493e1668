package unnamed;

/** Stand-in for a Compose toolkit type the tree names hm0; compile only, not run. */
public class hm0 {
}
