package unnamed;

/** Stand-in for a Compose toolkit type the tree names InitState (a drag gesture's boolean ref); compile only, not run. */
public class InitState {
    public boolean value;
}
