package unnamed;

/** Stand-in for a Compose toolkit type the tree names ob3; compile only, not run. */
public class ob3 {
}
