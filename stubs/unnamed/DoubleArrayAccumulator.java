package unnamed;

/** Stand-in for kotlinx.serialization's DoubleArrayBuilder as DoubleArraySerializer fills it; compile only, not run. */
public class DoubleArrayAccumulator {
    public double[] values;
    public int count;

    public void ensureCapacity(int requiredCapacity) {
    }
}
