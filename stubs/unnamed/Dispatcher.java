package unnamed;

/** Stand-in for a Compose toolkit type the tree names Dispatcher; compile only, not run. */
public class Dispatcher {
}
