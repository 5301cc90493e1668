package unnamed;

/** A remembered value told when a composition first keeps it and when one drops it (Compose's RememberObserver). */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
