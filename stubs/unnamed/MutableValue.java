package unnamed;

/** Stand-in for a Compose toolkit type the tree names MutableValue; compile only, not run. */
public class MutableValue {
    public Object getValue() {
        return null;
    }

    public void setValue(Boolean a0) {
    }
}
