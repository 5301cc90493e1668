/*
 * Serializes double arrays by letting the base class drive decoding into a growable
 * DoubleArrayAccumulator. toBuilder wraps an existing array, write appends each decoded element,
 * and empty supplies the zero-length array.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializerBase {
    public static final DoubleArraySerializer DEFAULT = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

    public DoubleArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final void write(ElementDecoder decoder, int index, Object builder) {
        DoubleArrayAccumulator accumulator = (DoubleArrayAccumulator) builder;
        accumulator.getClass();
        double h = decoder.readDouble(descriptor, index);
        // reserve runs before the store so that values has room at index count; count is
        // incremented before the write, so it ends equal to the number of elements.
        AccumulatorChecks.reserve(accumulator);
        double[] dArr = accumulator.values;
        int i = accumulator.count;
        accumulator.count = i + 1;
        dArr[i] = h;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        DoubleArrayAccumulator accumulator = new DoubleArrayAccumulator();
        // The given array becomes the backing store and count starts at its length, so later
        // writes go after the existing elements.
        accumulator.values = dArr;
        accumulator.count = dArr.length;
        accumulator.ensureCapacity(10);
        return accumulator;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }
}
