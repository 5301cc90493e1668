package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public interface TransitionScope {
    default Object initialState() {
        return null;
    }

    default Object targetState() {
        return null;
    }
}
