/*
 * Describes an offset modifier driven by a Function1. create builds an OffsetNode on first use,
 * and update refreshes an existing node on later passes. Equality and hashing depend on the
 * identity of the function plus a constant rtlAware flag. Two elements therefore match only when
 * they hold the same function instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class OffsetPxModifierElement extends ModifierNodeElement {
    public final Function1 offset;

    public OffsetPxModifierElement(final Function1 offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        OffsetPxModifierElement other = o instanceof OffsetPxModifierElement ? (OffsetPxModifierElement) o : null;
        return other != null && offset == other.offset;
    }

    @Override
    public final ModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.offset = this.offset;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(final ModifierNode node) {
        final OffsetNode bar = (OffsetNode) node;
        Function1 previous = bar.offset;

        Function1 next = this.offset;
        // Invalidates layout only when the function instance changed or the node was not
        // RTL-aware, so unchanged updates cause no relayout.
        if ((previous != next) || !bar.rtlAware) {
            Nodes.layoutNodeOf(bar).setValid(false);
        }
        bar.offset = next;
        bar.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        final int result = this.offset.hashCode();
        return Boolean.hashCode(true) + (result * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=" + true + ')';
    }

}
