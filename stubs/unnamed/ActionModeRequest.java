package unnamed;

/** Stand-in for the toolbar request ActionModeOrEmojiLoadTask closes when no action mode started; compile only, not run. */
public class ActionModeRequest {
    public void close() {
    }
}
