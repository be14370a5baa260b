/*
 * Builds a plain text-entry dialog for the editor: a white vertical panel holding an input box and
 * a Done label. When the callback is a MainActivityCallbacks with request type 17 and the editor's
 * selected view is a PosterText, the box starts with that text. Done rejects blank or
 * whitespace-only input with a message and keeps the dialog open. Otherwise it dismisses the
 * dialog and passes the text to the callback. The constructor only builds the dialog; the code
 * that holds this helper shows it.
 */
package app.util;

import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * The editor's text dialog: an input box and a Done button that hands non-empty text to the
 * callback. When editing (callback type 17) it starts with the selected text.
 */
public final class PopupDialogHelper {
    public final MainActivity activity;
    public final StringCallback callback;
    public final Dialog dialog;
    public final EditText input;

    public PopupDialogHelper(MainActivity activity, StringCallback callback) {
        this.activity = activity;
        this.callback = callback;
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // These padding values are raw pixels, not dp.
        root.setPadding(32, 32, 32, 32);
        root.setBackgroundColor(Color.WHITE);
        input = new EditText(activity);
        input.setHint("Enter text");
        // All three conditions must hold for the pre-fill; any other callback or selection starts
        // with an empty box showing the hint.
        if (callback instanceof MainActivityCallbacks && ((MainActivityCallbacks) callback).requestType == 17
                && activity.selectedView instanceof PosterText) {
            input.setText(((PosterText) activity.selectedView).getText());
        }
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView done = new TextView(activity);
        done.setText("Done");
        done.setPadding(24, 24, 24, 24);
        done.setTextColor(Color.parseColor("#3D5AFE"));
        done.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) {
                activity.showMessage("Please enter text");
                return;
            }
            // The dialog is closed before the callback runs, so the callback already sees it
            // dismissed.
            dialog.dismiss();
            // The untrimmed text is passed on; trimming is used only for the emptiness check.
            callback.onStringSelected(text);
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
    }
}
