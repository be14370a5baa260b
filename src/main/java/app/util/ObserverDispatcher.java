/*
 * A single DataSetObserver forwards data changes to one of four target types chosen by kind: 0 a
 * ListPopupWindow, 1 a DataAdapter, 2 a ViewPager, and any other value a TabLayout. The target is
 * cast on every callback, so it must match the kind given to the constructor or a
 * ClassCastException follows. Pager and tab refreshes reach non-public methods through reflection.
 */
package app.util;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ObserverDispatcher extends DataSetObserver {
    /**
     * Selects the branch in both callbacks; any value other than 0, 1 or 2 means TabLayout.
     */
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ListPopupWindow popup = (ListPopupWindow) target;
                // A showing popup is shown again so it reflects the new data, while a hidden one
                // stays hidden.
                if (popup.isShowing()) {
                    popup.show();
                }
                return;
            case 1:
                DataAdapter adapter = (DataAdapter) target;
                // dataValid is set before notifying so that listeners reading it see the new
                // state.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            case 2:
                ViewPager viewPager = (ViewPager) target;
                callHidden(ViewPager.class, viewPager, "dataSetChanged");
                return;
            default:
                TabLayout tabLayout = (TabLayout) target;
                callHidden(TabLayout.class, tabLayout, "populateFromPagerAdapter");
                return;
        }
    }

    @Override
    public void onInvalidated() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Invalidation dismisses the popup and marks the adapter invalid, but the pager and
            // tabs get the same refresh as onChanged.
            case 0:
                ((ListPopupWindow) target).dismiss();
                return;
            case 1:
                DataAdapter adapter = (DataAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            case 2:
                ViewPager viewPager = (ViewPager) target;
                callHidden(ViewPager.class, viewPager, "dataSetChanged");
                return;
            default:
                TabLayout tabLayout = (TabLayout) target;
                callHidden(TabLayout.class, tabLayout, "populateFromPagerAdapter");
                return;
        }
    }

    /**
     * Runs a package-private refresh method of the pager or tab layout.
     */
    private static void callHidden(Class owner, Object target, String name) {
        try {
            // getDeclaredMethod finds only a no-argument method declared directly on owner; if it
            // is absent, the lookup fails with IllegalStateException.
            java.lang.reflect.Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
