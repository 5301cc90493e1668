package unnamed;

/** Stand-in for a Compose toolkit type the tree names PausedRemembers; compile only, not run. */
public class PausedRemembers {
    public Object remembers;
}
