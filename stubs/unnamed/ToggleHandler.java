package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a Compose toolkit type, except kinds 7 and 8: the module
 * details' block and allow radios, which hand RuleAction.BLOCK or ALLOW to the choice callback.
 */
public class ToggleHandler implements Function0 {
    public final kotlin.jvm.functions.Function1 onChoice;
    public final byte kind;

    public ToggleHandler(kotlin.jvm.functions.Function1 onChoice, byte kind) {
        this.onChoice = onChoice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onChoice.invoke(this.kind == 7 ? RuleAction.BLOCK : RuleAction.ALLOW);
        return Unit.INSTANCE;
    }
}
