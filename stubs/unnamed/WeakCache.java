package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class WeakCache {
    public Object get(Object a0) {
        return null;
    }

    public void put(Object a0, LambdaEntry a1) {
    }
}
