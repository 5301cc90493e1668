/*
 * Map entry handed out by a trie map iterator; setValue writes through to the backing map builder
 * and keeps the iterator usable afterwards.
 */
package unnamed;

public final class MutableMapEntry extends MapEntryBase {
    public final MapOwner owner;
    public Object value;

    public MutableMapEntry(MapOwner owner, Object key, Object value) {
        super(key, value, (byte) 0);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object previous = this.value;
        this.value = newValue;
        TrieKeyIterator iterator = (TrieKeyIterator) this.owner.iterator;
        MapBuilder map = iterator.map;
        Object key = this.key;
        // If the key is no longer in the map, only this entry's value changes and the map is not
        // touched.
        if (!map.containsKey(key)) {
            return previous;
        }
        // When the iterator tracks a separate path, it records the key under its cursor before put
        // and seeks back to that key afterwards, since put can restructure the nodes the path
        // points into.
        boolean modCountSeparate = iterator.modCountSeparate;
        if (modCountSeparate) {
            if (!modCountSeparate) {
                Check.failConcurrentModification();
                return null;
            }
            TrieNodeCursor cursor = iterator.path[iterator.pathIndex];
            Object currentKey = cursor.buffer[cursor.index];
            map.put(key, newValue);
            // Re-position the iterator on the current key after the structural update
            iterator.seekInNode(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
        } else {
            map.put(key, newValue);
        }
        // Copying the map's modCount into expectedModCount makes the iterator accept this entry's
        // own write.
        iterator.expectedModCount = map.modCount;
        return previous;
    }
}
