package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Modifier interface: fold over elements, test them, chain another. */
public interface ComposeState {
    Object foldIn(Object initial, Function2 operation);

    boolean any(Function1 predicate);

    ComposeState then(ComposeState other);
}
