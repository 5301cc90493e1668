package unnamed;

/** Stand-in for Compose's CompositionImpl; compile only, not run. */
public class CompositionImpl extends Composition {
    public wo1 observations;
    public Object derivedStates;
}
