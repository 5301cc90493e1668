package unnamed;

/** Stand-in for the callback set a Subscriber is registered in; compile only, not run. */
public class CallbackSet {
    public boolean remove(Object callback) {
        return false;
    }
}
