package unnamed;

/** CompositionLocalProvider: content composed with the given locals' values. */
public class LocalProviders {
    public static void provide(ProvidedValue value, ComposableFunction content, Composer composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        StandInViews.invokeContent(composer, content, null);
        composer.endProviders();
    }
}
