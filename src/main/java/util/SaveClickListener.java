/*
 * Serves every button of the save screen with one listener class, choosing the action by the id
 * fixed at construction. The share buttons build one ACTION_SEND intent for the file at
 * SaveActivity.filepath, exposed as a content URI under the FileProvider authority of the package
 * name plus ".provider". That intent is either addressed to one app's package through open, or
 * shown in the system chooser. open starts any intent and turns a missing app into a toast, and
 * print hands the poster bitmap to the print framework.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.print.PrintHelper;

import com.ixsara.flyermaker.postermaker.z_activity.HomeActivity;
import com.ixsara.flyermaker.postermaker.z_activity.SaveActivity;

import java.io.File;

import app.util.AppFlags;
import app.util.CommonUtilsKt;

/**
 * Buttons of the share screen: 0 Facebook, 1 back, 2 home, 3 Instagram, 4 LinkedIn, 5 print,
 * 6 Twitter, 7 WhatsApp, 8 rate the app, 9 share with any app. The saved file is handed over
 * through the FileProvider.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final SaveActivity activity;
    public final int id;

    public SaveClickListener(SaveActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                share("com.facebook.katana", "Facebook");
                break;
            case 1:
                activity.onBackPressed();
                break;
            case 2:
                // Drops the shared reference to the saved bitmap before this screen closes.
                AppFlags.savedBitmap = null;
                // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity in the task and
                // closes the screens above it, rather than stacking a new home screen.
                activity.startActivity(new Intent(activity, HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                activity.finish();
                break;
            case 3:
                share("com.instagram.android", "Instagram");
                break;
            case 4:
                share("com.linkedin.android", "LinkedIn");
                break;
            case 5:
                print();
                break;
            case 6:
                share("com.twitter.android", "Twitter");
                break;
            case 7:
                share("com.whatsapp", "WhatsApp");
                break;
            case 8:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), "Play Store");
                break;
            // Any id outside 0 to 8, 9 included, shares through the chooser with no target
            // package.
            default:
                share(null, null);
                break;
        }
    }

    public void share(String packageName, String appName) {
        File file = new File(activity.filepath);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        // The MIME type follows SaveActivity.type: "PDF" gives application/pdf, "JPG" gives
        // image/jpeg, and anything else, null included, falls back to image/png.
        String mime = "PDF".equals(activity.type) ? "application/pdf" : "JPG".equals(activity.type) ? "image/jpeg" : "image/png";
        Intent send = new Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            // The chooser path bypasses open, so it has no "not installed" toast.
            activity.startActivity(Intent.createChooser(send, "Share via"));
        } else {
            open(send.setPackage(packageName), appName);
        }
    }

    public void open(Intent intent, String appName) {
        try {
            // Example: an intent addressed to a package that is not installed throws
            // ActivityNotFoundException, and the user sees "<appName> is not installed".
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtilsKt.showToast(activity, appName + " is not installed");
        }
    }

    public void print() {
        // Uses the bitmap the activity already holds, and decodes the saved file only when that is
        // null.
        Bitmap poster = activity.bitmap != null ? activity.bitmap : BitmapFactory.decodeFile(activity.filepath);
        try {
            PrintHelper helper = new PrintHelper(activity);
            // SCALE_MODE_FIT scales the whole image to fit the page and keeps its aspect ratio, so
            // nothing is cropped.
            helper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            helper.printBitmap("Poster", poster);
        } catch (RuntimeException e) {
            CommonUtilsKt.logException(e);
            CommonUtilsKt.showToast(activity, "Printing is not available");
        }
    }
}
