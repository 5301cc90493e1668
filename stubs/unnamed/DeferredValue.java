package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DeferredValue {
    public void complete(Object a0) {
    }
}
