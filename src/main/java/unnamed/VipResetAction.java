/*
 * Zero-argument action with two modes, picked by which constructor ran. Kind 0 calls the action
 * with a fixed string only when the flag is false. Kind 1 calls it with the negated flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VipResetAction implements Function0 {
    public final byte kind;
    public final boolean isVip;
    public final UnaryFunction action;

    public VipResetAction(boolean isVip, UnaryFunction action) {
        this.kind = 0;
        this.isVip = isVip;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte classId = this.kind;
        boolean isVip = this.isVip;
        UnaryFunction action = this.action;
        switch (classId) {
            case 0:
                // When the flag is already true, nothing is invoked and only Unit is returned.
                if (!isVip) {
                    action.invoke("cleardeckVIPForever");
                }
                return Unit.INSTANCE;
            default:
                // Passes the opposite of the stored flag, so true sends false and false sends
                // true.
                action.invoke(Boolean.valueOf(!isVip));
                return Unit.INSTANCE;
        }
    }

    /**
     * The reversed parameter order is what selects kind 1.
     */
    public VipResetAction(UnaryFunction action, boolean isVip) {
        this.kind = 1;
        this.action = action;
        this.isVip = isVip;
    }
}
