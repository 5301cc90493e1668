package unnamed;

/** Stand-in for a Compose toolkit type the tree names TwoWayConverter; compile only, not run. */
public class TwoWayConverter {
    public TwoWayConverter(Easing a0, Easing a1) {
    }
}
