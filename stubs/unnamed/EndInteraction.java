package unnamed;

/** Stand-in for a Compose toolkit type the tree names EndInteraction; compile only, not run. */
public interface EndInteraction extends InputInteraction {
}
