package unnamed;

/** Stand-in for a Compose toolkit type the tree names AnimationHandle; compile only, not run. */
public class AnimationHandle {
    public ComposeStateHolder state;
}
