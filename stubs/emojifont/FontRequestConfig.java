// Stand-in for emoji2's FontRequestEmojiCompatConfig (its metadata loader).
package emojifont;

public class FontRequestConfig {
    public final Object metadataLoader;

    public FontRequestConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
