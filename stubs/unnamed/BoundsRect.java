package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class BoundsRect {
    public Object left;
    public Object top;
    public Object right;
    public Object bottom;
}
