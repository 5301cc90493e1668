/*
 * Owns one ClearableStore and clears it under this object's lock.
 */
package unnamed;


public final class ResettableHolder {
    public final ClearableStore state = new ClearableStore();

    public final void reset() {
        synchronized (this) {
            state.clear();
        }
    }
}
