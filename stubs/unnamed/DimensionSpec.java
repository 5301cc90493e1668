package unnamed;

/**
 * A composition local as the app's own locals are made: from a default-value lambda and a kind
 * (0 static, 1 dynamic; the stand-in treats both alike). See CompositionLocalKey.
 */
public class DimensionSpec extends CompositionLocalKey {
    public DimensionSpec(Object defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
