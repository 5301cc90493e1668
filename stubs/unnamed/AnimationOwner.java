package unnamed;

/** Stand-in for a Compose toolkit type the tree names AnimationOwner; compile only, not run. */
public class AnimationOwner {
}
