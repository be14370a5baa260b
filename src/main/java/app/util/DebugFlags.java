package app.util;

/**
 * Content switches of the Create tab and the subscription screen.
 */
public final class DebugFlags {
    /**
     * Create tab: true loads the featured backgrounds of the content server, false the photo
     * search at templatesUrl.
     */
    public static boolean useLocalTemplates;

    /**
     * The photo search of the Create tab, relative to AppConfig.apiBaseUrl.
     */
    public static String templatesUrl = "search/photos";

    /**
     * Set when purchases were restored, before the subscription screen is recreated.
     */
    public static boolean restored;
}
