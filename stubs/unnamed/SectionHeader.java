package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A detail section's header, access (kind 0) or rules (kind 1): its entry count; a tap folds or unfolds the section. */
public class SectionHeader implements Function3 {
    public final MutableStateHolder enabled;
    public final ComposeStateHolder list;
    public final byte kind;

    public SectionHeader(Object enabled, Object list, byte kind) {
        this.enabled = (MutableStateHolder) enabled;
        this.list = (ComposeStateHolder) list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object value = list.getValue();
        String count = value instanceof List ? String.valueOf(((List) value).size()) : String.valueOf(value);
        StandInViews.button((Composer) composer, () -> {
            enabled.setValue(!(Boolean) enabled.getValue());
            return Unit.INSTANCE;
        }, null, true, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Texts.text(count, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
