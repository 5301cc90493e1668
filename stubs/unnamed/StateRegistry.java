package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class StateRegistry {
    public StoreEntry get(String a0, kotlin.jvm.functions.Function0 a1) {
        return null;
    }

    public boolean containsKey(Object a0) {
        return false;
    }

    public java.util.Map entries() {
        return null;
    }

    public Object lookup(String a0) {
        return null;
    }
}
