package unnamed;

/** Stand-in for a Compose toolkit type the tree names InputInteraction; compile only, not run. */
public interface InputInteraction {
}
