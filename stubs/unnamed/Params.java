package unnamed;

/** Stand-in for a Compose toolkit type the tree names Params; compile only, not run. */
public class Params implements TransitionScope {
}
