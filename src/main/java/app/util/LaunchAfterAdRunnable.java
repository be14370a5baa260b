package app.util;

import android.content.Intent;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Opens the editor's next screen once an interstitial closes: 1 the font list, 2 the text themes,
 * 3 to 6 the sticker, emoji, My Arts and text art pickers, 8 the save preview, any other code the
 * pattern picker.
 */
public final class LaunchAfterAdRunnable implements Runnable {
    public final MainActivity activity;
    public final Intent intent;
    public final int code;

    public LaunchAfterAdRunnable(MainActivity activity, Intent intent, int code) {
        this.activity = activity;
        this.intent = intent;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 1:
                activity.fontLauncher.launch(intent);
                break;
            case 2:
                activity.fontThemeLauncher.launch(intent);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                activity.stickerLauncher.launch(intent);
                break;
            case 8:
                activity.startActivity(intent);
                break;
            default:
                activity.patternLauncher.launch(intent);
                break;
        }
    }
}
