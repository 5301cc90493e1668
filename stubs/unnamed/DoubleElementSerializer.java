package unnamed;

/** Stand-in for kotlinx.serialization's DoubleSerializer as DoubleArraySerializer takes it; compile only, not run. */
public class DoubleElementSerializer extends ElementSerializer {
    public static final DoubleElementSerializer INSTANCE = new DoubleElementSerializer();
}
