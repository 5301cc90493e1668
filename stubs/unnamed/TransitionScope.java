package unnamed;

/** Stand-in for a Compose toolkit type the tree names TransitionScope; compile only, not run. */
public interface TransitionScope {
    default Object initialState() {
        return null;
    }

    default Object targetState() {
        return null;
    }
}
