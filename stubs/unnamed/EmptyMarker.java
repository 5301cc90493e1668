package unnamed;

/** The empty-slot marker (Composer.Companion.Empty), under every type the tree declares it as. */
public final class EmptyMarker implements ComposerEmpty, EmptySlot, SlotMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
