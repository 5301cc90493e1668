package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeFactory; compile only, not run. */
public interface NodeFactory {
}
