package unnamed;

/** The layout node setters (see Updater), alignments and other keys the screens read from this bag. */
public class ComposerKeys {
    public static Object start = new Object();
    public static final Updater setMeasurePolicy = new Updater("setMeasurePolicy");
    public static final Updater setLocalMap = new Updater("setCompositionLocalMap");
    public static final Object setCompositeKeyHash = new Updater("setCompositeKeyHash");
    public static final Updater setModifier = new Updater("setModifier");
    public static Object horizontalAlignment = new Object();
    public static Object contentAlignment = new Object();
    public static Object columnAlignment = new Object();
    public static final Updater setCompositeHash = new Updater("setCompositeKeyHash");
    public static VerticalAlign rowAlignment = new VerticalAlign();
    public static AdjustPolicy primaryAdjustment = new AdjustPolicy();
    public static AdjustPolicy secondaryAdjustment = new AdjustPolicy();
    public static Object defaultAlignment = new Object();
    public static final Object setKeyHash = new Updater("setCompositeKeyHash");
    public static Object KEY = new Object();
    public static Object ALIGN_START = new Object();
    public static SlideEdge SLIDE_START = new SlideEdge();
    public static Object ALIGN_END = new Object();
    public static SlideEdge SLIDE_END = new SlideEdge();
    public static SlideEdge SLIDE_CENTER = new SlideEdge();
    public static Object keyE = new Object();
    public static final Updater keyA = new Updater("keyA");
    public static final Updater keyB = new Updater("keyB");
    public static final Updater keyC = new Updater("keyC");
    public static final Updater keyD = new Updater("keyD");
    public static final HorizontalBias CENTER_HORIZONTAL = new HorizontalBias(0f);
    public static final Object MODIFIER_KEY = new Updater("MODIFIER_KEY");
    public static final Object LOCALS_KEY = new Updater("LOCALS_KEY");
    public static final Object HASH_KEY = new Updater("HASH_KEY");
    public static final Object STATE_KEY = new Updater("STATE_KEY");
    public static final HorizontalBias DEFAULT_HORIZONTAL = new HorizontalBias(-1f);
    public static final Updater setCompositeKey = new Updater("setCompositeKeyHash");
    public static final Updater setLocals = new Updater("setCompositionLocalMap");
    public static VerticalAlign defaultVertical = new VerticalAlign();
    public static final HorizontalBias START_BIAS = new HorizontalBias(-1f);
    public static final Updater SET_MEASURE_POLICY = new Updater("setMeasurePolicy");
    public static final Updater SET_COMPOSITION_LOCALS = new Updater("setCompositionLocalMap");
    public static final Updater SET_KEY_HASH = new Updater("setCompositeKeyHash");
    public static final Updater SET_MODIFIER = new Updater("setModifier");
    public static VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment();
    public static Object TOP = new Object();

    // The pre-API-34 provider SdkVersionPolicy picks (compile only).
    public static PolicyProvider legacyPolicy;

    // OkHttp's Authenticator.NONE and CookieJar.NO_COOKIES as HttpClientBuilder reads them (compile only).
    public static ComposerKeys DEFAULT_AUTHENTICATOR;
    /**
     * Neither this field nor DEFAULT_AUTHENTICATOR is ever assigned, so both read as null, unlike
     * OkHttp, whose Authenticator.NONE and CookieJar.NO_COOKIES are real non-null objects.
     */
    public static ComposerKeys DEFAULT_COOKIE_JAR;
}
