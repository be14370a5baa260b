package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends AppTest {

    @Test
    public void feedFromTheServerOpensFreePostersAndSendsProOnesToThePaywall() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView rows = activity.findViewById(R.id.rvMyPoster);
        assertEquals(3, rows.getAdapter().getItemCount());
        RecyclerView sale = rows.getChildAt(0).findViewById(R.id.rvPoster);

        sale.getChildAt(0).performClick();
        idle();
        assertEquals(BeforeEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        sale.getChildAt(2).performClick();
        idle();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View heart = sale.getChildAt(1).findViewById(R.id.ivLike);
        heart.performClick();
        assertTrue(MyManager.prefs.getString("like list data", "").contains("images/"));
    }
}
