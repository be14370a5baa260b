/*
 * Plain mutable holder for one tab's text, icon, custom view, parent layout, description and
 * badge.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

public final class TabItem {

    public CharSequence text;
    public Drawable icon;
    public View customView;
    public TabLayout parent;
    /**
     * Both positions start at -1, outside any zero-based index, until assigned.
     */
    public int position = -1;
    public CharSequence contentDescription;
    public BadgeDrawable badge;
    public int lastPosition = -1;
}
