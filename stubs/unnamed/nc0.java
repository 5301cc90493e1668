package unnamed;

/** Stand-in for a Compose toolkit type the tree names nc0; compile only, not run. */
public class nc0 {
}
