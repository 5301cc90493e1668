package unnamed;

/** Stand-in for a Compose toolkit type the tree names InteractionTracker; compile only, not run. */
public class InteractionTracker {
}
