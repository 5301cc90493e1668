package unnamed;

/** Stand-in for a Compose toolkit type the tree names FocusOwner; compile only, not run. */
public interface FocusOwner {
}
