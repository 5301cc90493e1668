package unnamed;

/** Stand-in for a Compose toolkit type the tree names Animatable; compile only, not run. */
public class Animatable {
    public Threshold state;

    public Animatable(DelayTimer a0, AnimationConverter a1, DelayTimer a2, int a3) {
    }
}
