package unnamed;

/** Stand-in for a Compose toolkit type the tree names LocalProviders; compile only, not run. */
public class LocalProviders {
    public static void provide(ProvidedValue a0, ComposableFunction a1, Composer a2, int a3) {
    }
}
