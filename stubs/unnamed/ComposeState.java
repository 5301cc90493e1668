package unnamed;

/** Compose's Modifier interface under the name the tree gives it: fold over elements, test them, chain another. */
public interface ComposeState {
    Object foldIn(Object initial, lr0 operation);

    boolean any(ActionFunction2 predicate);

    ComposeState then(ComposeState other);
}
