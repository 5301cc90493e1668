package unnamed;

/** Stand-in for a Compose toolkit type the tree names UiModifier; compile only, not run. */
public interface UiModifier extends ComposeState {
}
