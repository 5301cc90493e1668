package unnamed;

import kotlin.Lazy;


/** Compose helpers: icons the screens keep, state factories and the bottom sheet's drag handle. */
public final class ScreenComposeHelpers {

    // Compose: icons the screens build once and keep here.
    public static Icon COPY_ICON;
    public static Object ENTRY_ICON = new ComposableFunction(0, true,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                ComposeScaffold.Icon(VectorIcon.named("Filled.Close"), null, null, 0L, (Composer) composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            });

    // Compose: mutableStateOf, rememberUpdatedState and the bottom sheet's drag handle size.
    public static final float handleWidth = 32f;
    public static final float handleHeight = 4f;
    public static final Object handleColor = new Object();

    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder mutableValueOf(Object value) {
        return new MutableStateHolder(value);
    }

    /** rememberUpdatedState: a remembered state that takes value on every composition. */
    public static MutableStateHolder rememberUpdated(Object value, Composer composer) {
        MutableStateHolder state = (MutableStateHolder) composer.remember(() -> new MutableStateHolder(value));
        state.setQuietly(value);
        return state;
    }

    /** Compose's measure policy holder (ServerClient kind 9): an initialized lazy value. */
    public static Object holderOf(IntrinsicMeasurePolicy policy) {
        return new Lazy<IntrinsicMeasurePolicy>() {
            @Override
            public IntrinsicMeasurePolicy getValue() {
                return policy;
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }

    // Compose: the DNS editor's button contents (ScreenContentLambda 17-19) and its field's label.
    public static final ComposableFunction ADD_CONTENT = new ComposableFunction(0, true, new ScreenContentLambda((byte) 17));
    public static final ComposableFunction SECONDARY_CONTENT = new ComposableFunction(0, true, new ScreenContentLambda((byte) 18));
    public static final ComposableFunction CONFIRM_CONTENT = new ComposableFunction(0, true, new ScreenContentLambda((byte) 19));
    public static final ComposableFunction FIELD_LABEL = new ComposableFunction(0, true,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                Texts.text(ThemeColors2.stringResource(com.belmeno.cleardeck.R.string.dns_edit_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            });
}
