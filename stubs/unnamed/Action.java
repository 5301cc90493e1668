package unnamed;

/** Stands in for an action ServerClient's cancel handle (kind 14) runs once; compile only, not run. */
public interface Action {
    default Object invoke() {
        return null;
    }
}
