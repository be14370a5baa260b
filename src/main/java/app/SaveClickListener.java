package app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeSaveActivity;
import com.ixsara.flyermaker.postermaker.z_activity.SaveActivity;

import java.io.File;

import app.util.AppFlags;
import app.util.CommonUtilsKt;
import app.util.SaveTarget;

/**
 * Save button of the preview screen. The user picks PNG, JPG or PDF; the poster copy behind the
 * preview is captured, written by SaveTarget and shown on SaveActivity. Mode 1 (premium) saves it
 * as it is; mode 0 (PreviewSaveListener) shows the logo on the copy while it is captured.
 */
public class SaveClickListener implements View.OnClickListener {
    /**
     * Order matters: the dialog's index picks the entry, and the entry is the type string given to
     * SaveTarget and SaveActivity.
     */
    public static final String[] TYPES = {"PNG", "JPG", "PDF"};
    public final MyLayout firstLayout;
    public final MyLayout selectedLayout;
    public final View logo;
    public final BeforeSaveActivity activity;
    public final int mode;

    /**
     * Without a logo the capture is taken as the copy stands, with no watermark added.
     */
    public SaveClickListener(MyLayout firstLayout, MyLayout selectedLayout, BeforeSaveActivity activity, int mode) {
        this(firstLayout, selectedLayout, null, activity, mode);
    }

    public SaveClickListener(MyLayout firstLayout, MyLayout selectedLayout, View logo, BeforeSaveActivity activity, int mode) {
        this.firstLayout = firstLayout;
        this.selectedLayout = selectedLayout;
        this.logo = logo;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setTitle("Save as")
                .setItems(TYPES, (dialog, which) -> save(TYPES[which])).show();
    }

    public File save(String type) {
        // Taken before the try, so a failing capture is not caught here and reaches the caller.
        Bitmap poster = capture();
        try {
            File file = new SaveTarget(activity).save(poster, type);
            // Set only after SaveTarget returned a file; a failed save leaves the earlier value in
            // place.
            AppFlags.savedBitmap = poster;
            // Height and width travel as strings; size is the written file's length in short
            // readable form, such as "1.2 MB".
            activity.startActivity(new Intent(activity, SaveActivity.class)
                    .putExtra("height", String.valueOf(poster.getHeight()))
                    .putExtra("width", String.valueOf(poster.getWidth()))
                    .putExtra("type", type)
                    .putExtra("size", Formatter.formatShortFileSize(activity, file.length()))
                    .putExtra("filepath", file.getAbsolutePath()));
            return file;
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
            activity.showMessage("Could not save the poster");
            // null tells the caller nothing was saved; the message has already been shown.
            return null;
        }
    }

    /**
     * The copy behind the preview (flDummy) is captured; the logo, when there is one, is visible
     * only while it is captured.
     */
    public Bitmap capture() {
        // The logo ends INVISIBLE afterwards whatever it was before, so it appears in the bitmap
        // and not on screen.
        if (logo != null) {
            logo.setVisibility(View.VISIBLE);
        }
        Bitmap poster = CommonUtilsKt.captureViewBitmap(activity.getBinding().flDummy);
        if (logo != null) {
            logo.setVisibility(View.INVISIBLE);
        }
        return poster;
    }
}
