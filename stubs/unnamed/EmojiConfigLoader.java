package unnamed;

/** Stand-in for emoji2's DefaultEmojiCompatConfig loader as ActionModeOrEmojiLoadTask reads it; compile only, not run. */
public class EmojiConfigLoader {
    public android.content.Context context;
}
