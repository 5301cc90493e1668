package unnamed;

/** Stand-in for a Compose toolkit type the tree names LazySemanticState; compile only, not run. */
public class LazySemanticState {
    public MutableStateHolder a;
}
