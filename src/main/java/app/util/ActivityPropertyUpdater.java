/*
 * Applies one integer from a UI control to the editor activity, with the kind of change fixed by
 * actionId when the object is built. invoke casts its argument to Integer, picks a branch by
 * actionId and always returns null. Depending on the branch, it sets the selected view's alpha or
 * X/Y rotation, or rotates the selected layout and shows or hides the selection overlay. Other
 * branches set the background drawable's target density, or set the poster's background pattern
 * size and then record a history snapshot.
 */
package app.util;

import android.view.View;
import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

public final class ActivityPropertyUpdater implements UnaryCallback {
    /**
     * Chooses the branch in invoke; 0 to 9 have their own cases and any other value falls to the
     * default density branch.
     */
    public final int actionId;
    public final MainActivity activity;

    public ActivityPropertyUpdater(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                View view = mainActivity.selectedView;
                // Maps a 0 to 100 slider onto alpha, e.g. 75 becomes 0.75f.
                view.setAlpha(intValue / 100.0f);
                return null;
            case 1:
                Integer num2 = (Integer) obj;
                int intValue2 = num2.intValue();
                View view2 = mainActivity.selectedView;
                view2.setAlpha(intValue2 / 100.0f);
                return null;
            case 2:
                Integer num3 = (Integer) obj;
                int intValue3 = num3.intValue();
                // The overlay shows only at multiples of 45 degrees, e.g. 90 or -45, not at 30.
                mainActivity.selectionOverlay.setVisibility(intValue3 % 45 == 0 ? View.VISIBLE : View.GONE);
                // The overlay visibility above is updated even when no layout is selected; only
                // the rotation depends on selectedLayout.
                View view3 = mainActivity.selectedLayout;
                if (view3 != null) {
                    view3.setRotation(num3.intValue());
                }
                return null;
            case 3:
                Integer num4 = (Integer) obj;
                View view4 = mainActivity.selectedView;
                if (view4 != null) {
                    // The integer is used directly as degrees, e.g. 30 tilts the view 30 degrees
                    // about the Y axis.
                    view4.setRotationY(num4.intValue());
                }
                return null;
            case 4:
                Integer num5 = (Integer) obj;
                View view5 = mainActivity.selectedView;
                if (view5 != null) {
                    view5.setRotationX(num5.intValue());
                }
                return null;
            case 5:
                Integer num6 = (Integer) obj;
                FrameLayout container = MainActivity.posterContainer;
                int intValue4 = num6.intValue();
                // A zero is raised to 1 before it reaches setTargetDensity, e.g. 0 becomes 1 while
                // 160 stays 160.
                if (intValue4 == 0) {
                    intValue4 = 1;
                }
                mainActivity.backgroundDrawable.setTargetDensity(intValue4);
                return null;
            case 6:
                num = (Integer) obj;
                FrameLayout container2 = MainActivity.posterContainer;
                int intValue5 = num.intValue();
                if (intValue5 == 0) {
                    intValue5 = 1;
                }
                mainActivity.backgroundDrawable.setTargetDensity(intValue5);
                return null;
            case 7:
                Integer num7 = (Integer) obj;
                mainActivity.posterLayout.setBackgroundPatternSize(num7);
                // The snapshot is taken after the pattern size has been applied, so it holds the
                // new size; both arguments are null here.
                mainActivity.saveHistorySnapshot(null, null);
                return null;
            case 8:
                num = (Integer) obj;
                FrameLayout container3 = MainActivity.posterContainer;
                int intValue6 = num.intValue();
                if (intValue6 == 0) {
                    intValue6 = 1;
                }
                mainActivity.backgroundDrawable.setTargetDensity(intValue6);
                return null;
            case 9:
                num7 = (Integer) obj;
                mainActivity.posterLayout.setBackgroundPatternSize(num7);
                mainActivity.saveHistorySnapshot(null, null);
                return null;
            // Reached for every actionId other than 0 to 9, and behaves like cases 5, 6 and 8.
            default:
                num = (Integer) obj;
                FrameLayout container4 = MainActivity.posterContainer;
                int intValue7 = num.intValue();
                if (intValue7 == 0) {
                    intValue7 = 1;
                }
                mainActivity.backgroundDrawable.setTargetDensity(intValue7);
                return null;
        }
    }
}
