package unnamed;

/** Stand-in for Compose's AndroidCompositionLocals (b is LocalContext); compile only, not run. */
public class AndroidCompositionLocals {
    public static final DimensionSpec b = CompositionLocalKey.hostContext();
}
