package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ReferenceArray {
    public ReferenceArray(ModifierNode[] a0) {
    }

    public void add(ModifierNode a0) {
    }

    // kotlinx's weak reference array as ServerClient (kind 22) builds it.
    public ReferenceArray(java.lang.ref.Reference[] a0) {
    }
}
