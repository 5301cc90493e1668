package unnamed;

/** Stand-in for a Compose toolkit type the tree names LifecycleBinding; compile only, not run. */
public class LifecycleBinding {
}
