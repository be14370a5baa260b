package app.util;

import android.view.View;

/**
 * WorkManager's task executor handed to the constraint trackers; also a node of a toString
 * helper's value list (name, value, next). Also a screen's view binding, kind saying whose:
 * 18 activity_preview (toolbar, recyclerView), 21 fragment_save (tabLayout, viewPager).
 */
public class ClientOptions {
    public ClientOptions next;
    public Object value;
    public String name;

    public View root;
    public Object toolbar;
    public Object recyclerView;
    public Object tabLayout;
    public Object viewPager;

    public ClientOptions(View root, Object first, Object second, int kind, int unused) {
        this.root = root;
        // Only kind 18 fills the preview fields. Every other kind fills the fragment_save fields.
        if (kind == 18) {
            toolbar = first;
            recyclerView = second;
        } else {
            tabLayout = first;
            viewPager = second;
        }
    }

    public View getRoot() {
        return root;
    }

    public ClientOptions() {
    }

    public ClientOptions(Object value) {
        this.value = value;
    }
}
