package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DelayLoop implements EffectBlock {
    public DelayLoop(Object a0, Animatable a1, Object a2, byte a3) {
    }

    public Object invoke(Object a0, Object a1) {
        return null;
    }
}
