package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ValueState {
    public Object getValue() {
        return null;
    }
}
