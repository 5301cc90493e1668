package unnamed;

/** Stand-in for a Compose toolkit type the tree names DeferredValue; compile only, not run. */
public class DeferredValue {
    public void complete(Object a0) {
    }
}
