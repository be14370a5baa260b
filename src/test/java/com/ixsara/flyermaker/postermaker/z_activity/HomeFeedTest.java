/*
 * Exercises the home feed built from server data. The tests cover poster rows, taps on posters
 * that lead either to BeforeEditActivity or to the subscription screen, the See All and category
 * links, and the like button saving to preferences. A second test registers a purchase first. It
 * then checks that the locked poster opens normally and that the save preview hides the watermark.
 * Purchases are held in static state on PlayBillingClient and MyManager, so the @After hook clears
 * them between tests.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PlayBillingClient;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends AppTest {

    /**
     * Runs after each test. queryPurchases is called after clearing, so the shared client re-reads
     * an empty purchase list before the next test.
     */
    @After
    public void forgetPurchases() {
        PlayBillingClient.clearPurchasesForTest();
        MyManager.billingClient.queryPurchases();
    }

    @Test
    public void feedFromTheServerOpensPostersRowsAndCategoriesAndKeepsLikes() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView rows = activity.findViewById(R.id.rvMyPoster);
        // The feed yields three rows. Row 0 is the Sale row, as the See All extra below confirms.
        assertEquals(3, rows.getAdapter().getItemCount());
        RecyclerView sale = rows.getChildAt(0).findViewById(R.id.rvPoster);

        // Item 0 opens BeforeEditActivity. With no purchase, item 2 opens SubscriptionActivity
        // instead.
        sale.getChildAt(0).performClick();
        idle();
        assertEquals(BeforeEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        sale.getChildAt(2).performClick();
        idle();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        rows.getChildAt(0).findViewById(R.id.tvSeeAll).performClick();
        idle();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("Sale", all.getStringExtra("category of poster"));
        ((RecyclerView) activity.findViewById(R.id.rvCat)).getChildAt(1).performClick();
        idle();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("category of poster", -1));

        // Liking item 1 stores an entry under "like list data". The check only needs the "images/"
        // path fragment in the stored text.
        View heart = sale.getChildAt(1).findViewById(R.id.ivLike);
        heart.performClick();
        assertTrue(MyManager.prefs.getString("like list data", "").contains("images/"));
    }

    @Test
    public void aPurchaseOpensProPostersInTheEditorAndTakesTheWatermarkOffThePreview() {
        // The purchase is added and queried before the activity is built, so the feed already sees
        // it when it binds.
        PlayBillingClient.addPurchaseForTest("pro_yearly");
        MyManager.billingClient.queryPurchases();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView sale = ((RecyclerView) activity.findViewById(R.id.rvMyPoster)).getChildAt(0).findViewById(R.id.rvPoster);
        // The same item 2 that went to subscriptions in the other test now reaches
        // BeforeEditActivity.
        sale.getChildAt(2).performClick();
        idle();
        assertEquals(BeforeEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        String json = "{\"layout_width\":650,\"layout_height\":800,\"background\":\"#FF0000\",\"children\":[]}";
        MainActivity editor = openEditor(json);
        // Save starts BeforeSaveActivity. Building the preview from that exact intent carries over
        // whatever extras the editor set.
        editor.binding.btnSave.performClick();
        idle();
        BeforeSaveActivity preview = Robolectric.buildActivity(BeforeSaveActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(View.GONE, preview.getBinding().ivWaterMarkAnimation.getVisibility());
    }
}
