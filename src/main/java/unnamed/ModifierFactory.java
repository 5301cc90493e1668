package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierFactory {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Appends the composed modifier after the receiver, so the receiver's elements come first.
     */
    public static final ComposeState composeModifier(ComposeState composeState, boolean z, ActionFunction2 actionFunction2) {
        return composeState.then(new ComposedModifier(z, actionFunction2));
    }
}
