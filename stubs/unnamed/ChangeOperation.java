package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ChangeOperation {
    public ChangeOperation(int a0, int a1, int a2) {
    }

    public void apply(OperationArgs a0, NodeApplier a1, SlotEditor a2, RememberDispatcher a3, ErrorContext a4) {
    }
}
