package unnamed;

/** Stand-in for a Compose toolkit type the tree names CompositionParent; compile only, not run. */
public class CompositionParent {
}
