/*
 * Renders the deep-inspection prompt's confirm button as a Compose lambda that can be called with
 * or without a scope. Its click clears the prompt state and then runs the deep-inspection
 * callback.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** The deep-inspection prompt's confirm button (kind 1): closes the prompt and opens deep inspection. */
public final class DeepInspectionConfirmButton implements Function3, Function2 {
    public final Function0 onDeepInspection;
    public final ComposeCallback state;
    public final byte kind;

    public DeepInspectionConfirmButton(Function0 onDeepInspection, ComposeCallback state, byte kind) {
        this.onDeepInspection = onDeepInspection;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The label comes from the string resource. The click first sets state to null, which
        // closes the prompt, and only then invokes onDeepInspection.
        ComposeHost.labelButton(c, StandInViews.context(c).getString(R.string.modules_deep_open), () -> {
            this.state.setValue(null);
            this.onDeepInspection.invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is not needed, so the three-argument form just delegates.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
