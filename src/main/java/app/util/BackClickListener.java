package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The app's back/close button listener; n picks the screen: 4 the no-internet dialog and 6 the
 * VPN dialog (each is closed), 12 CategoryActivity, 13 ColorActivity, 14 FontActivity, 15
 * FullScreenActivity, 17 PreviewActivity, 18 ResourceActivity, 19 SearchActivity and 20
 * ShapeActivity (each goes back).
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * For n 4 and 6 this must be a BindingHolder. For any other n it must be an Activity, or the
     * click throws ClassCastException.
     */
    public final Object owner;
    public final int n;

    public BackClickListener(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void onClick(View view) {
        switch (n) {
            case 4:
                ((Dialog) ((BindingHolder) owner).tertiary).dismiss();
                break;
            case 6:
                ((Dialog) ((BindingHolder) owner).quaternary).dismiss();
                break;
            // Every other n, including values not listed above, goes back on the owner activity.
            default:
                ((Activity) owner).onBackPressed();
                break;
        }
    }
}
