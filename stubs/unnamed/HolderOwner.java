package unnamed;

/** Stand-in for a Compose toolkit type the tree names HolderOwner; compile only, not run. */
public class HolderOwner {
    public StateCell holder;
}
