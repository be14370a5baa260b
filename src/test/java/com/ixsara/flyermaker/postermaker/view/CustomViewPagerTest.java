/*
 * Checks that a CustomViewPager with paging switched off leaves a touch-down to its children.
 */
package com.ixsara.flyermaker.postermaker.view;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomViewPagerTest {

    @Test
    public void swipesAreLeftToChildrenWhilePagingIsOff() {
        CustomViewPager pager = new CustomViewPager(RuntimeEnvironment.getApplication(), null);
        pager.setPagingEnabled(false);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        // A false result from onInterceptTouchEvent leaves the event with the child views, and a
        // false result from onTouchEvent means the pager did not consume it.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
