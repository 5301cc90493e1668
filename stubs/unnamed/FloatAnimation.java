package unnamed;

/** Stand-in for a Compose toolkit type the tree names FloatAnimation; compile only, not run. */
public class FloatAnimation {
    public Object currentValue() {
        return null;
    }
}
