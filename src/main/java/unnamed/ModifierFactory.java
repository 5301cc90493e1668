/*
 * Static helpers that append modifier elements to a ComposeState chain, plus a shared atomic id
 * counter that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ModifierFactory {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * The new ComposedModifier is placed after the existing chain through then.
     */
    public static final ComposeState composeModifier(ComposeState composeState, boolean z, Function1 actionFunction2) {
        return composeState.then(new ComposedModifier(z, actionFunction2));
    }

    // The layout modifiers the screens call through this class (Compose's SizeKt).
    public static Modifier fillMaxWidth(ComposeState modifier, float fraction) {
        return Modifier.with(modifier, new Modifier.Fill(true, false));
    }

    /**
     * Builds a Size with -1f for width and the given height.
     */
    public static Modifier height(ComposeState modifier, float height) {
        return Modifier.with(modifier, new Modifier.Size(-1f, height));
    }
}
