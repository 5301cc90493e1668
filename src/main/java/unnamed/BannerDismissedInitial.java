package unnamed;

import kotlin.jvm.functions.Function0;

/** A saveable state's initial value by kind: 8 is the modules screen's banner-dismissed flag (false). */
public final class BannerDismissedInitial implements Function0 {
    public final byte kind;

    public BannerDismissedInitial(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactories.x(Boolean.FALSE);
    }
}
