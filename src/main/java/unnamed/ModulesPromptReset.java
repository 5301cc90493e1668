package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The modules screen's state resets by kind: 7 dismisses the trial banner (true); 4, 5 and 10
 * close the deep-inspection, premium and disable prompts (null); 6 hides the trial failure (false).
 */
public final class ModulesPromptReset implements Function0 {
    public final ComposeCallback state;
    public final byte kind;

    public ModulesPromptReset(ComposeCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 7) {
            this.state.setValue(Boolean.TRUE);
        } else if (this.kind == 6) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
