package unnamed;

/** Stand-in for Compose's AndroidCompositionLocals (LocalContext); compile only, not run. */
public class AndroidCompositionLocals {
    public static final DimensionSpec LocalContext = CompositionLocalKey.hostContext();
}
