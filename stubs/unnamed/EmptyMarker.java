package unnamed;

/** The empty-slot marker (Composer.Companion.Empty). */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
