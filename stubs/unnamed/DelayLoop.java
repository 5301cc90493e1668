package unnamed;

/** Stand-in for a Compose toolkit type the tree names DelayLoop; compile only, not run. */
public class DelayLoop {
    public DelayLoop(ComposeStateHolder a0, Animatable a1, Object a2, byte a3) {
    }
}
