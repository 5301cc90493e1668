/*
 * Renders one of two sections of the deep inspection screen as a three-argument callback: mode 0
 * draws the head section and any other mode draws the tail. Each call reads the current
 * InspectionPolicy from the shared state holder and passes it, with the view model, to
 * DeepInspectionViews. When the composer reports no change, the call skips the group and keeps the
 * previous output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeepInspectionSections implements Function3 {
    public final byte mode;
    public final DeepInspectionViewModel viewModel;
    public final ComposeStateHolder policyState;
    public DeepInspectionSections(DeepInspectionViewModel viewModel, ComposeStateHolder policyState, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.policyState = policyState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ComposeStateHolder policyState = this.policyState;
        DeepInspectionViewModel viewModel = this.viewModel;
        Composer composer = (Composer)o2;
        int i = (Integer)o3;
        switch (this.mode) {
            case 0:
                Scope scope = (Scope)o1;
                // getClass() is called only for its null check: a null scope argument throws
                // NullPointerException here, before anything is rendered.
                scope.getClass();
                // The low bit of i, and whether bits 0x11 equal exactly 0x10, are passed to
                // composer.changed; only when it returns true does the section render again.
                if (composer.changed(i & 0x1, (i & 0x11) != 0x10)) {
                    DeepInspectionViews.renderHead((InspectionPolicy)policyState.getValue(), viewModel, composer, 64);

                } else {
                    composer.skip();

                }
                return Unit.INSTANCE;
            default:
                scope = (Scope)o1;
                scope.getClass();
                if (composer.changed(i & 0x1, (i & 0x11) != 0x10)) {
                    DeepInspectionViews.renderTail((InspectionPolicy)policyState.getValue(), viewModel, composer, 64);

                } else {
                    composer.skip();

                }
                return Unit.INSTANCE;
        }
    }
}
