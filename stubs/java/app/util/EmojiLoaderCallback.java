// Stand-in for emoji2's MetadataRepoLoaderCallback.
package app.util;

/**
 * Told how loading emoji metadata ended.
 */
public abstract class EmojiLoaderCallback {
    public abstract void onFailed(Throwable throwable);
}
