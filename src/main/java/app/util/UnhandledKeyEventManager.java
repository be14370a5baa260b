/*
 * Searches a view tree for views recorded in viewsWithListeners. The search goes deeper only
 * through recorded views, checks children from the highest index down, and returns the first
 * non-null match.
 */
package app.util;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    public static final ArrayList sHandlers = new ArrayList();
    public WeakHashMap viewsWithListeners = null;
    public SparseArray pendingKeyCodes = null;
    public WeakReference focusedViewRef = null;

    public static void dispatchUnhandledKeyEvent(View view) {
        // The listeners are stored as a list in the view's tag under tag_unhandled_key_listeners.
        // A missing or empty list returns at once.
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size() - 1;
        if (size < 0) {
            return;
        }
        BillingUtils.consume(arrayList.get(size));
        throw null;
    }

    public final View findViewWithKeyListener(View view) {
        WeakHashMap weakHashMap = this.viewsWithListeners;
        // If the map is null or does not contain this view, the branch ends with null and its
        // children are never visited.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children with a higher index are checked first, and the first non-null result stops
            // the loop.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View findViewWithKeyListener = findViewWithKeyListener(viewGroup.getChildAt(childCount));
                if (findViewWithKeyListener != null) {
                    return findViewWithKeyListener;
                }
            }
        }
        dispatchUnhandledKeyEvent(view);
        return null;
    }
}
