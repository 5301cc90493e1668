package unnamed;

/** Stand-in for a Compose toolkit type the tree names FlowScope; compile only, not run. */
public interface FlowScope {
}
