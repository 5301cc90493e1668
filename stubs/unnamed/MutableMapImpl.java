package unnamed;

/** Stand-in for Kotlin's MapBuilder as ValuesView reads and writes it; compile only, not run. */
public class MutableMapImpl {
    public int count;

    public void clear() {
    }

    public boolean containsValue(Object value) {
        return false;
    }

    public boolean isEmpty() {
        return true;
    }

    public void checkIsMutable() {
    }

    public int findValue(Object value) {
        return -1;
    }

    public void removeEntryAt(int index) {
    }
}
