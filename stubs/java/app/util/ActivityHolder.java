// Stand-in for Google Mobile Ads' ad overlay holder: the activity, and the overlay's url, extra and visibility.
package app.util;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * Holds an activity. In the ads overlay role it also keeps the overlay url, extra and visibility,
 * and reports overlay events.
 */
public class ActivityHolder {
    public Activity activity;
    public String overlayUrl;
    public String overlayExtra;
    public boolean overlayVisible;

    public void reportEvent(String name, Map params) {
        Log.d("Ads", name + " " + params);
    }
}
