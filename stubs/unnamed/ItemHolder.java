package unnamed;

/** Stand-in for a Compose toolkit type the tree names ItemHolder; compile only, not run. */
public class ItemHolder {
    public Object label;
}
