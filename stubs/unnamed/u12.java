package unnamed;

/** Stand-in for a Compose toolkit type the tree names u12; compile only, not run. */
public class u12 extends LocationNode {
    public Object a;
    public Object b;
}
