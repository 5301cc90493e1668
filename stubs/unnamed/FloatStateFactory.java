package unnamed;

/** Stand-in for the Compose factory of a float state; compile only, not run. */
public class FloatStateFactory {
    public static ValueState of(Float a0) {
        return null;
    }
}
