package app.util;

import android.content.Context;

import com.ixsara.flyermaker.postermaker.R;

/**
 * The app's configuration, filled at startup before any screen opens.
 */
public final class AppConfig {
    /**
     * Overrides the content server address of res/values/config.xml when set (tests use it).
     */
    public static final String SERVER_PROPERTY = "postermaker.server";

    /**
     * The content server's address, ending in "/".
     */
    public static String apiBaseUrl = "";

    /**
     * Where the server's images, patterns and template assets are, relative paths appended.
     */
    public static String imageBaseUrl = "";

    /**
     * The app's configuration (the ad config) as loaded from the content server. Empty until it
     * has loaded, and every screen refuses to open while it is.
     */
    public static String configKey = "";

    /**
     * An image picked in MyArt or the resource screen, handed to the editor.
     */
    public static String pendingImage;

    /**
     * Set when the preview before saving must be rebuilt on its next resume.
     */
    public static boolean refreshPending;

    /**
     * Reads the content server's address: the system property if set, else the setting.
     */
    public static void init(Context context) {
        // A system property that is blank or only spaces counts as unset and falls back to the
        // string resource.
        String url = System.getProperty(SERVER_PROPERTY, "").trim();
        if (url.isEmpty()) {
            url = context.getString(R.string.content_server_url).trim();
        }
        // Ensures relative paths append directly, e.g. "host/api" becomes "host/api/" and then
        // "host/api/list".
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        apiBaseUrl = url;
        // Images are served from the same base as the API, so both fields always hold the same
        // value after init.
        imageBaseUrl = url;
    }
}
