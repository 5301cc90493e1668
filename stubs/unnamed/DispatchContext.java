package unnamed;

/** Stand-in for a Compose toolkit type the tree names DispatchContext; compile only, not run. */
public class DispatchContext {
}
