package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Mode 0 renders the head and every other mode the tail; both skip when the composer reports
 * nothing changed.
 */
public final class DeepInspectionSections implements Function3 {
    public final byte mode;
    public final DeepInspectionViewModel layout;
    public final ComposeStateHolder content;
    public DeepInspectionSections(DeepInspectionViewModel layout, ComposeStateHolder content, byte mode) {
        this.mode = mode;
        this.layout = layout;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ComposeStateHolder content = this.content;
        DeepInspectionViewModel layout = this.layout;
        Composer composer = (Composer)o2;
        int i = (Integer)o3;
        switch (this.mode) {
            case 0:
                Scope interceptor = (Scope)o1;
                interceptor.getClass();
                // Bit 0x1 of i and the test (i & 0x11) != 0x10 decide whether composer.changed
                // lets this render; i = 0x10 passes false.
                if (composer.changed(i & 0x1, ((i & 0x11) != 0x10 ? true : false))) {
                    Utilities.renderHead((InspectionPolicy)content.getValue(), layout, composer, 64);

                } else {
                    composer.skip();

                }
                return Unit.INSTANCE;
            default:
                interceptor = (Scope)o1;
                interceptor.getClass();
                if (composer.changed(i & 0x1, ((i & 0x11) != 0x10 ? true : false))) {
                    Utilities.renderTail((InspectionPolicy)content.getValue(), layout, composer, 64);

                } else {
                    composer.skip();

                }
                return Unit.INSTANCE;
        }
    }
}
