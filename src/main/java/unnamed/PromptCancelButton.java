/*
 * Renders a Cancel label button whose click clears the shared state holder; the two-argument form
 * does the work, and the three-argument form ignores its scope and delegates to it.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** A prompt's cancel button (kinds 7 and 8): closes the prompt. */
public final class PromptCancelButton implements Function3, Function2 {
    public final ComposeCallback state;
    public final byte kind;

    public PromptCancelButton(ComposeCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The label is looked up from the composer's context at each composition.
        ComposeHost.labelButton(c, StandInViews.context(c).getString(R.string.modules_cancel), () -> {
            this.state.setValue(null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
