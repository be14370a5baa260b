/*
 * Holds the save screen's views as public final fields, each set once by the constructor. Every
 * field is a plain View except root, a LinearLayout that getRoot returns, and saveToolID, which is
 * typed only as Object.
 */
package util;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of activity_save.
 */
public final class ActivitySaveBinding {
    public final LinearLayout root;
    public final View fbID;
    public final View homeID;
    public final View imgID;
    public final View insta;
    public final View linkedInID;
    public final View printID;
    public final View rateID;
    public final Object saveToolID;
    public final View shareID;
    public final View sizetv;
    public final View twitterID;
    public final View wsID;

    /**
     * Arguments are matched by position. Eleven of them share the type View, so swapping two still
     * compiles and silently binds one view to the wrong field.
     */
    public ActivitySaveBinding(LinearLayout root, View fbID, View homeID, View imgID, View insta, View linkedInID, View printID,
                               View rateID, Object saveToolID, View shareID, View sizetv, View twitterID, View wsID) {
        this.root = root;
        this.fbID = fbID;
        this.homeID = homeID;
        this.imgID = imgID;
        this.insta = insta;
        this.linkedInID = linkedInID;
        this.printID = printID;
        this.rateID = rateID;
        this.saveToolID = saveToolID;
        this.shareID = shareID;
        this.sizetv = sizetv;
        this.twitterID = twitterID;
        this.wsID = wsID;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
