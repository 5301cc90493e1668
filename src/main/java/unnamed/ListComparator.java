/*
 * Compares elements of an old and a new ModifierElement list during a list diff, with both indices
 * taken relative to one shared offset.
 */
package unnamed;

public final class ListComparator {
    public ModifierNode callback;
    public boolean detectMoves;
    public ElementVector newList;
    public final ModifierChain owner;
    public int offset;
    public ElementVector oldList;

    public ListComparator(ModifierChain owner, ModifierNode locationNode, int i, ElementVector oldList, ElementVector newList, boolean z) {
        this.owner = owner;
        this.callback = locationNode;
        this.offset = i;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = z;
    }

    /**
     * Both indices are shifted by offset before lookup. Items count as equal when Checks.areEqual
     * holds or when they merely share a runtime class, so two elements of the same class with
     * different settings still match.
     */
    public final boolean areItemsEqual(int i, int i2) {
        ModifierElement oldItem = (ModifierElement) this.oldList.get(this.offset + i);
        ModifierElement newItem = (ModifierElement) this.newList.get(this.offset + i2);
        return Checks.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
