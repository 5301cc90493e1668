package unnamed;

/** Stands in for an action ServerClient's cancel handle (kind 14) runs once; compile only, not run. */
public interface Action {
    default Object invoke() {
        return null;
    }

    /** As ControllerAction runs it (compile only). */
    default void run() {
    }

    /** As StateDispatcher performs it (compile only). */
    default void perform() {
    }
}
