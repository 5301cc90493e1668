package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/** The detail screen's range item (kind 1): the range tabs of the detail view model. */
public class RangeContent implements Function3 {
    public final Object stateHolder;
    public final Object headerFlag;
    public final byte kind;

    public RangeContent(Object stateHolder, Object headerFlag, byte kind) {
        this.stateHolder = stateHolder;
        this.headerFlag = headerFlag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppDetailViewModel detail = (AppDetailViewModel) stateHolder;
        ComposeTextField.rangeSelector(detail.getRangeState().getValue(), (Function1) range -> {
            detail.setRange((com.belmeno.cleardeck.ui.stats.StatRange) range);
            return Unit.INSTANCE;
        }, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
