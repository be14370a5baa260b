package app.util;

import android.content.Intent;

/**
 * Result code and data of a screen started through an ActivityLauncher.
 */
public final class ActivityResultInfo {
    public final int resultCode;
    /**
     * Can be null when the started screen finished without returning data.
     */
    public final Intent data;

    public ActivityResultInfo(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
