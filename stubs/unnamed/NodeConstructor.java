package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeConstructor; compile only, not run. */
public interface NodeConstructor {
}
