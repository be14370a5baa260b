/*
 * One listener type serves several editor buttons: the action fixed at construction picks a branch
 * in onClick, and each branch calls back into the given MainActivity.
 */
package app.util;

import android.view.View;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Editor buttons: 0 goes back from a text sub-panel to the text tools, 1 edits the selected text,
 * 2 and 3 close the layer panel.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public ActionClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.clearTouchListeners();
                activity.showTextOptions();
                break;
            case 1:
                if (activity.selectedView != null) {
                    // A new helper is built per tap with a kind-17 callback; its dialog is shown
                    // only when it is not already showing.
                    PopupDialogHelper helper = new PopupDialogHelper(activity, new MainActivityCallbacks(activity, 17));
                    if (!helper.dialog.isShowing()) {
                        helper.dialog.show();
                    }
                }
                break;
            // Every action except 0 and 1 lands here, so 2, 3 or any other value closes the layer
            // panel.
            default:
                activity.slideOut(activity.binding.llLayer);
                ViewUtils.hide(activity.binding.vllLayer);
                break;
        }
    }
}
