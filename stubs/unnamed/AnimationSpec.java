package unnamed;

/** Stand-in for a Compose toolkit type the tree names AnimationSpec; compile only, not run. */
public class AnimationSpec {
}
