package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SpringSpec {
    public SpringSpec(xu1 a0) {
    }
}
