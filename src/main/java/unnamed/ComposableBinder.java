/*
 * Replays one composable call when invoked with a Composer. It passes every captured argument
 * unchanged to CoroutineUtils.composeContent, together with that Composer, a recomputed changed
 * mask and the stored flags. The second invoke argument must be an Integer because of the cast,
 * but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
    public final Function0 iconSupplier;
    public final ComposableFunction inset;
    public final ComposeState size;
    public final Function2 nodeSpacing;
    public final Function2 trailing;
    public final Function2 leading;
    public final Function2 alignment;
    public final Alignment textWrapStrategy;
    public final long aboveInset;
    public final long belowInset;
    public final long startInset;
    public final long endInset;
    public final ComponentStyle nodeAlignment;
    public final int wrapHyphens;
    public final short flags;

    public ComposableBinder(Function0 iconSupplier, ComposableFunction inset, ComposeState size, Function2 nodeSpacing, Function2 trailing, Function2 leading, Function2 alignment, Alignment textWrapStrategy, long aboveInset, long belowInset, long startInset, long endInset, ComponentStyle nodeAlignment, int wrapHyphens, int flags) {
        this.iconSupplier = iconSupplier;
        this.inset = inset;
        this.size = size;
        this.nodeSpacing = nodeSpacing;
        this.trailing = trailing;
        this.leading = leading;
        this.alignment = alignment;
        this.textWrapStrategy = textWrapStrategy;
        this.aboveInset = aboveInset;
        this.belowInset = belowInset;
        this.startInset = startInset;
        this.endInset = endInset;
        this.nodeAlignment = nodeAlignment;
        this.wrapHyphens = wrapHyphens;
        // Only the low 16 bits of the flags survive this narrowing, and they are passed on as they
        // are.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored mask before ComposeResources.updateChangedFlags
        // derives the changed value. That value is what composeContent receives.
        int changed = ComposeResources.updateChangedFlags(wrapHyphens | 1);
        CoroutineUtils.composeContent(iconSupplier, inset, this.size, nodeSpacing, trailing, leading, alignment, textWrapStrategy, this.aboveInset, belowInset, startInset, endInset, nodeAlignment, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
