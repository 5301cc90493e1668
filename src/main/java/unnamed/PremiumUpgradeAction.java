package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The premium dialog's Upgrade (kind 1): closes the dialog and opens the premium screen. */
public final class PremiumUpgradeAction implements Function0 {
    public final Function0 onPremium;
    public final ComposeCallback state;
    public final byte kind;

    public PremiumUpgradeAction(Function0 onPremium, ComposeCallback state, byte kind) {
        this.onPremium = onPremium;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(null);
        this.onPremium.invoke();
        return Unit.INSTANCE;
    }
}
