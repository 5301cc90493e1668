/*
 * Reference-counted pin on an item of a PinnedItemList. The first pin adds the item to the
 * container and pins the parent currently held in the parent state. The last release removes the
 * item and releases that same parent, so pins propagate up the chain.
 */
package unnamed;

public final class PinnedItem {
    public final Object key;
    public final PinnedItemList container;
    public int index;
    public int pinCount;
    public boolean disposed;
    public PinnedItem parentPin;
    public final ComposeCallback parent = ScreenComposeHelpers.mutableValueOf(null);

    public PinnedItem(Object obj, PinnedItemList pinnableContainer) {
        this.key = obj;
        this.container = pinnableContainer;
        // Stays -1 until something outside this class assigns a position.
        this.index = -1;
    }

    public final PinnedItem pin() {
        if (this.disposed) {
            Checks.illegalState("Pin should not be called on an already disposed item ");
        }
        // Only the 0 to 1 transition registers the item and its parent. Later pins just raise the
        // count.
        if (this.pinCount == 0) {
            this.container.items.add(this);
            PinnedItem parentItem = (PinnedItem) this.parent.getValue();
            if (parentItem != null) {
                parentItem.pin();
            }
            // Remembers the parent actually pinned, so detach releases that one even if the parent
            // state changes later.
            this.parentPin = parentItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                Checks.illegalState("Release should only be called once");
            }
            // Reaching zero detaches. Releases on a disposed item are ignored.
            if (--this.pinCount == 0) {
                detach();
            }
        }
    }

    /**
     * Can be called directly; the parent pin is cleared so it is released at most once here.
     */
    public final void detach() {
        this.container.items.remove(this);
        PinnedItem parentItem = this.parentPin;
        if (parentItem != null) {
            parentItem.release();
        }
        this.parentPin = null;
    }
}
