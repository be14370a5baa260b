/*
 * onSizeSet writes the chosen pixel size into the canvas layout and serialises that layout with
 * Gson into the intent. It adds the aspect ratio and the custom-dialog flag, dismisses the dialog,
 * and then starts the editor from the owner that kind selects. For a user who is not premium while
 * feature 7 is enabled with "1", an interstitial is tried first.
 */
package app.util;

import android.app.Dialog;
import android.content.Intent;

import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;

/**
 * Opens the editor (intent) on a blank poster of the custom size set in a DialogBuilder: kind 1
 * from the size preview, keeping the background chosen there; kind 16 from the Create tab's
 * canvas sizes.
 */
public final class DialogAction {
    public final MyCanvas canvas;
    public final Intent intent;
    public final Object owner;
    public final int kind;

    public DialogAction(MyCanvas canvas, Intent intent, PreviewActivity activity, int kind) {
        this.canvas = canvas;
        this.intent = intent;
        this.owner = activity;
        this.kind = kind;
    }

    /**
     * Any kind other than 1 takes the fragment branch, and that branch casts the ChipHost's
     * fragment to CreateFragment.
     */
    public DialogAction(int kind, ChipHost host, Intent intent) {
        this.canvas = new MyCanvas();
        this.intent = intent;
        this.owner = host;
        this.kind = kind;
    }

    public final void onSizeSet(int width, int height, Dialog dialog) {
        MyLayout layout = canvas.getData();
        layout.setLayoutWidth(width);
        layout.setLayoutHeight(height);
        intent.putExtra("Json data of poster", CommonUtilsKt.getGsonInstance().toJson(layout))
                .putExtra("aspect : ratio", TemplateFontLoader.ratioOf(width, height))
                .putExtra("from custome dialog index 0", true);
        dialog.dismiss();
        if (kind == 1) {
            PreviewActivity activity = (PreviewActivity) owner;
            // The editor starts here only when showAd returns true. Otherwise nothing is started
            // here, and the ShowAdCallback holds the same intent and request code.
            if (PremiumState.isPremium || !FeatureFlags.isEnabled(7, "1")
                    || AdManager.getInstance().showAd(activity, new ShowAdCallback(activity, intent, 10))) {
                activity.startActivityForResult(intent, 10);
            }
        } else {
            CreateFragment fragment = (CreateFragment) ((ChipHost) owner).fragment;
            if (PremiumState.isPremium || !FeatureFlags.isEnabled(7, "1")
                    || AdManager.getInstance().showAd(fragment.getActivity(), new ShowAdCallback(fragment, intent, 2))) {
                // Started without a request code, unlike the preview path's code 10.
                fragment.startActivity(intent);
            }
        }
    }
}
