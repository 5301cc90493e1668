package unnamed;

/** Stand-in for a Compose toolkit type the tree names FocusOwnerImpl; compile only, not run. */
public class FocusOwnerImpl implements FocusOwner {
    public Object owner;
}
