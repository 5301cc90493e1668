package unnamed;

/** Stand-in for a Compose toolkit type the tree names MotionSpec; compile only, not run. */
public class MotionSpec {
}
