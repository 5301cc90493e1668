package unnamed;

/** Stand-in for a Compose toolkit type the tree names TransitionSettings; compile only, not run. */
public class TransitionSettings {
    public MutableStateHolder enabledState;
}
