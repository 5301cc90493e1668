package unnamed;

/** Stand-in for a Compose toolkit type the tree names ActiveInteraction; compile only, not run. */
public interface ActiveInteraction extends InputInteraction {
}
