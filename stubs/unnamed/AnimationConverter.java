package unnamed;

/** Stand-in for a Compose toolkit type the tree names AnimationConverter; compile only, not run. */
public interface AnimationConverter {
}
