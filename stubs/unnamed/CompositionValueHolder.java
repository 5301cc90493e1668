package unnamed;

/** Compose's ValueHolder for a composition local's value: gives the value for the locals in force. */
public interface CompositionValueHolder {
    Object get(CompositionLocalMap scope);
}
