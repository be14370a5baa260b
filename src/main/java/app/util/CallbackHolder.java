package app.util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run by FontDownloadDialog once the font is in cacheDir/font: the list that asked for it hands
 * its item back to the editor (a server font for FontListFragment, a text theme for
 * ResourceListFragment).
 */
public final class CallbackHolder implements Function0<Unit> {
    public final Fragment owner;
    public final Object item;

    public CallbackHolder(Fragment owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        // Every owner that is not a FontListFragment is cast to ResourceListFragment, so only
        // these two fragment types may be passed in.
        if (owner instanceof FontListFragment) {
            ((FontListFragment) owner).choose(item);
        } else {
            ((ResourceListFragment) owner).choose(item);
        }
        return Unit.INSTANCE;
    }
}
