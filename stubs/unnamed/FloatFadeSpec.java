package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FloatFadeSpec {
    public FloatFadeSpec(float a0, BaseSpec a1) {
    }
}
