package unnamed;

/** Holds the marker rememberedValue returns for a slot that holds nothing yet (Composer.Companion.Empty). */
public final class ComposerState {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
