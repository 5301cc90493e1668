package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TwoWayConverter {
    public TwoWayConverter(Easing a0, Easing a1) {
    }
}
