/*
 * Subclasses TrieKeyIterator unchanged, passing the owner and node array straight to its
 * constructor.
 */
package unnamed;

public final class ArrayBackedComposite extends TrieKeyIterator {
    public ArrayBackedComposite(TrieOwner trieOwner, c63[] trieNodeArr) {
        super(trieOwner, trieNodeArr);
    }
}
