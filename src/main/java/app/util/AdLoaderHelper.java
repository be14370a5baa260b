package app.util;

import android.app.Activity;

/**
 * The activity native ads of a list are shown in.
 */
public class AdLoaderHelper {
    /**
     * Not final and null until set.
     */
    public Activity activity;
}
