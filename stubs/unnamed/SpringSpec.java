package unnamed;

/** Stand-in for a Compose toolkit type the tree names SpringSpec; compile only, not run. */
public class SpringSpec {
    public SpringSpec(xu1 a0) {
    }
}
