package unnamed;

/** Stand-in for a Compose toolkit type the tree names SemanticsSpec; compile only, not run. */
public class SemanticsSpec {
    public Object value;
}
