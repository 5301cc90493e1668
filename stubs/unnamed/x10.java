package unnamed;

/** Stand-in for a Compose toolkit type the tree names x10; compile only, not run. */
public class x10 extends r10 {
    public wo1 g;
    public Object j;
}
