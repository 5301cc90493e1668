package unnamed;

/** Stand-in for a Compose toolkit type the tree names WeightSpec; compile only, not run. */
public class WeightSpec {
    public WeightSpec(float a0, boolean a1) {
    }
}
