package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposedModifier extends Modifier {
    public ComposedModifier(boolean inspectable, kotlin.jvm.functions.Function1 factory) {
        super(factory);
    }
}
