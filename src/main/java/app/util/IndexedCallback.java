package app.util;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up the tabs a TabLayoutMediator makes for the pages of a pager. Kind 25 is the
 * subscription screen's banner pager, whose tabs are page dots without text.
 */
public final class IndexedCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setContentDescription("Page " + (position + 1));
    }
}
