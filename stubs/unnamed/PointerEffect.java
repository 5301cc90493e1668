package unnamed;

/** Stand-in for a Compose toolkit type the tree names PointerEffect; compile only, not run. */
public class PointerEffect {
    public PointerEffect(MutableStateHolder a0, PointerSource a1, byte a2) {
    }
}
