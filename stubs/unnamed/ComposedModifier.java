package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposedModifier; compile only, not run. */
public class ComposedModifier extends Modifier {
    public ComposedModifier(boolean inspectable, kotlin.jvm.functions.Function1 factory) {
        super(factory);
    }
}
