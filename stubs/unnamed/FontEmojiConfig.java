package unnamed;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig; compile only, not run. */
public class FontEmojiConfig {
    public FontMetadataLoader metadataLoader;
}
