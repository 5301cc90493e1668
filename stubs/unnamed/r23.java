package unnamed;

/** Stand-in for a Compose toolkit type the tree names r23; compile only, not run. */
public class r23 {
    public Object a;
}
