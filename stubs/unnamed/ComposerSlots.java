package unnamed;

/** The empty-slot marker under the other holder name the tree reads it from (see ComposerState). */
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = ComposerState.EMPTY;
    public static final EmptyMarker empty = ComposerState.EMPTY;
}
