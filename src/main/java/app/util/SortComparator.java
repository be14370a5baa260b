package app.util;

import com.ixsara.flyermaker.postermaker.model.font_model.MyFont;

import java.io.File;
import java.util.Comparator;

/**
 * Alphabetical order, ignoring case; kind 4 compares fonts by name, any other kind files by name.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Kind 4 needs MyFont items and every other kind needs File items; mixed lists throw
        // ClassCastException.
        switch (kind) {
            case 4:
                // compareToIgnoreCase compares char by char and does not use locale rules.
                return ((MyFont) first).getFontName().compareToIgnoreCase(((MyFont) second).getFontName());
            default:
                return ((File) first).getName().compareToIgnoreCase(((File) second).getName());
        }
    }
}
