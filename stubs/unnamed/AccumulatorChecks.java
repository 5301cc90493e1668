package unnamed;

/** Stand-in for the capacity check DoubleArraySerializer runs before a store; compile only, not run. */
public class AccumulatorChecks {
    public static void reserve(DoubleArrayAccumulator accumulator) {
    }
}
