package unnamed;

/** Stand-in for a Compose toolkit type the tree names WeightModifier; compile only, not run. */
public class WeightModifier {
    public WeightModifier(float a0, boolean a1) {
    }
}
