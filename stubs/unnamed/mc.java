package unnamed;

/** Stand-in for a Compose toolkit type the tree names mc; compile only, not run. */
public class mc {
}
