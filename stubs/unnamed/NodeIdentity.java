package unnamed;

/** Stand-in for a Compose toolkit type the tree names NodeIdentity; compile only, not run. */
public class NodeIdentity {
}
