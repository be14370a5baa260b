/*
 * Opens SubscriptionActivity through Robolectric and checks the two toasts shown without a
 * purchase. Tapping subscribe with no plan chosen asks for a plan, then tapping restore reports
 * nothing to restore. The test reads each toast only after calling idle().
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;

import com.ixsara.flyermaker.postermaker.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest extends AppTest {

    @Test
    public void continueWithoutAPlanAndRestoreWithNoPurchaseEndUnpaid() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        idle();
        activity.getBind().subscribeButton.performClick();
        idle();
        // Only the latest toast is read, so each assertion must follow its own click before the
        // next one replaces the text.
        assertEquals("Please Select plan to continue", ShadowToast.getTextOfLatestToast());
        activity.getBind().restoreText.performClick();
        idle();
        assertEquals("Nothing to restore", ShadowToast.getTextOfLatestToast());
    }
}
