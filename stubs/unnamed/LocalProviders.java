package unnamed;

/** Stand-in for a Compose toolkit type the tree names LocalProviders; compile only, not run. */
public class LocalProviders {
    public static void provide(ProvidedValue value, ComposableFunction content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[]{value});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
