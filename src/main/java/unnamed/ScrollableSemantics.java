package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollableSemantics extends rk1 implements SemanticsModifierNode {
    public ScrollSemanticsAction gutter;
    public px1 orientation;
    public boolean reverse;
    public final ScrollSemanticsAction scrollCallback;
    public mj2 scrollAxisRange;
    public LazySemanticState scrollRange;
    public Function0 state;

    public ScrollableSemantics(Function0 stateSource, LazySemanticState rangeHolder, px1 axis, boolean z) {
        this.state = stateSource;
        this.scrollRange = rangeHolder;
        this.orientation = axis;
        this.reverse = z;
        this.scrollCallback = new ScrollSemanticsAction(this, (byte) 0);
        // gutter is derived from reverse only in initialize(), so a later change to reverse needs
        // another initialize() call to take effect.
        initialize();
    }

    @Override // unnamed.SemanticsModifierNode
    public final boolean C0() {
        return false;
    }

    public final void initialize() {
        this.scrollAxisRange = new mj2(new ScrollSemanticsLambda(this, (byte) 0), new ScrollSemanticsLambda(this, (byte) 1));
        // A gutter action exists only when reverse is set; i0 registers it only in that case.
        this.gutter = this.reverse ? new ScrollSemanticsAction(this, (byte) 1) : null;
    }

    @Override // unnamed.SemanticsModifierNode
    public final void i0(an2 receiver) {
        ym2.f(receiver);
        receiver.a(xm2.P, this.scrollCallback);
        // Vertical orientation publishes the range under xm2.w; every other orientation uses
        // xm2.v.
        if (this.orientation == px1.Vertical) {
            mj2 range = this.scrollAxisRange;
            if (range == null) {
                v21.K("scrollAxisRange");
                throw null;
            }
            zm2 key = xm2.w;
            v51[] properties = ym2.a;
            v51 property = properties[13];
            key.getClass();
            receiver.a(key, range);
        } else {
            mj2 range2 = this.scrollAxisRange;
            if (range2 == null) {
                v21.K("scrollAxisRange");
                throw null;
            }
            zm2 key2 = xm2.v;
            v51[] properties2 = ym2.a;
            v51 property2 = properties2[12];
            key2.getClass();
            receiver.a(key2, range2);
        }
        ScrollSemanticsAction gutterAction = this.gutter;
        if (gutterAction != null) {
            receiver.a(mm2.f, new AccessibilityActionValue(null, gutterAction));
        }
        receiver.a(mm2.C, new AccessibilityActionValue(null, new PickedDocumentCallback(new ScrollSemanticsLambda(this, (byte) 2), (byte) 27)));
        LazySemanticState rangeHolder = this.scrollRange;
        rangeHolder.getClass();
        // Reads the holder's current count as an int each time semantics are collected.
        CollectionInfo collectionInfo = new CollectionInfo(((Number) rangeHolder.a.getValue()).intValue(), 1);
        zm2 key3 = xm2.f;
        v51[] properties3 = ym2.a;
        v51 property3 = properties3[24];
        key3.getClass();
        receiver.a(key3, collectionInfo);
    }
}
