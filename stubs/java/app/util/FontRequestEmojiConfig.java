// Stand-in for emoji2's FontRequestEmojiCompatConfig.
package app.util;

/**
 * emoji2 configuration that loads metadata from a downloadable font.
 */
public final class FontRequestEmojiConfig {
    public final FontMetadataLoader metadataLoader;

    public FontRequestEmojiConfig(FontMetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
