package unnamed;

/** Stand-in for a Compose toolkit type the tree names ReferenceArray; compile only, not run. */
public class ReferenceArray {
    public ReferenceArray(LocationNode[] a0) {
    }

    public void add(LocationNode a0) {
    }
}
