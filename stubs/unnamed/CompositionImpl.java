package unnamed;

/** Stand-in for Compose's CompositionImpl; compile only, not run. */
public class CompositionImpl extends r10 {
    public wo1 g;
    public Object j;
}
