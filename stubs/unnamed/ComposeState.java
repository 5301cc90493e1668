package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Modifier interface under the name the tree gives it: fold over elements, test them, chain another. */
public interface ComposeState {
    Object foldIn(Object initial, Function2 operation);

    boolean any(Function1 predicate);

    ComposeState then(ComposeState other);
}
