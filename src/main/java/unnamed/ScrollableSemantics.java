/*
 * Semantics node for a scrolling container that publishes index-for-key, a scroll axis range, an
 * optional scroll-by action, scroll-to-index and collection info on every i0 call. The mutable
 * fields are read afresh on each call, but scrollAxisRange and scrollByAction change only when
 * initialize runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScrollableSemantics extends ModifierNode implements SemanticsModifierNode {
    /**
     * null while userScrollEnabled was false at the last initialize.
     */
    public ScrollSemanticsAction scrollByAction;
    public Orientation orientation;
    public boolean userScrollEnabled;
    /**
     * Built once in the constructor and reused by every i0 call.
     */
    public final ScrollSemanticsAction indexForKeyMapping;
    /**
     * null until initialize runs; i0 throws UninitializedPropertyAccessException if it is still
     * null.
     */
    public ScrollRange scrollAxisRange;
    public LazySemanticState semanticState;
    public Function0 itemProviderLambda;

    public ScrollableSemantics(Function0 stateSource, LazySemanticState rangeHolder, Orientation axis, boolean z) {
        this.itemProviderLambda = stateSource;
        this.semanticState = rangeHolder;
        this.orientation = axis;
        this.userScrollEnabled = z;
        this.indexForKeyMapping = new ScrollSemanticsAction(this, (byte) 0);
        // scrollByAction is derived from userScrollEnabled only in initialize(), so a later change
        // to userScrollEnabled needs another initialize() call to take effect.
        initialize();
    }

    @Override
    public final boolean C0() {
        // Always returns false.
        return false;
    }

    public final void initialize() {
        // Each call builds a new ScrollRange from two ScrollSemanticsLambda objects bound to this
        // node, with kinds 0 and 1.
        this.scrollAxisRange = new ScrollRange(new ScrollSemanticsLambda(this, (byte) 0), new ScrollSemanticsLambda(this, (byte) 1));
        // A scroll-by action exists only when userScrollEnabled is set; i0 registers it only in
        // that case.
        this.scrollByAction = this.userScrollEnabled ? new ScrollSemanticsAction(this, (byte) 1) : null;
    }

    @Override
    public final void i0(SemanticsReceiver receiver) {
        SemanticsSetters.setTraversalGroup(receiver);
        receiver.put(SemanticsPropertyKeys.indexForKey, this.indexForKeyMapping);
        // Vertical orientation publishes the range under verticalScrollAxisRange; every other
        // orientation uses horizontalScrollAxisRange.
        if (this.orientation == Orientation.Vertical) {
            ScrollRange range = this.scrollAxisRange;
            if (range == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            SemanticsKey key = SemanticsPropertyKeys.verticalScrollAxisRange;
            KProperty[] properties = SemanticsSetters.delegatedProperties;
            KProperty property = properties[13];
            key.getClass();
            receiver.put(key, range);
        } else {
            ScrollRange range2 = this.scrollAxisRange;
            if (range2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            SemanticsKey key2 = SemanticsPropertyKeys.horizontalScrollAxisRange;
            KProperty[] properties2 = SemanticsSetters.delegatedProperties;
            KProperty property2 = properties2[12];
            key2.getClass();
            receiver.put(key2, range2);
        }
        ScrollSemanticsAction scrollByAction = this.scrollByAction;
        if (scrollByAction != null) {
            receiver.put(SemanticsActionKeys.scrollBy, new AccessibilityActionValue(null, scrollByAction));
        }
        // Published whether or not user scrolling is enabled, with a new wrapper built on each
        // call.
        receiver.put(SemanticsActionKeys.scrollToIndex, new AccessibilityActionValue(null, new PickedDocumentCallback(new ScrollSemanticsLambda(this, (byte) 2), (byte) 27)));
        LazySemanticState rangeHolder = this.semanticState;
        // A null semanticState fails here with a NullPointerException.
        rangeHolder.getClass();
        // The first argument is the current item count and the second is 1; 40 items give
        // CollectionInfo(40, 1).
        CollectionInfo collectionInfo = new CollectionInfo(((Number) rangeHolder.itemCountState.getValue()).intValue(), 1);
        SemanticsKey key3 = SemanticsPropertyKeys.collectionInfo;
        KProperty[] properties3 = SemanticsSetters.delegatedProperties;
        KProperty property3 = properties3[24];
        key3.getClass();
        receiver.put(key3, collectionInfo);
    }
}
