/*
 * Describes one font as three strings: its path, its display name and its source. It has no Gson
 * annotations. The constructor and each setter pass every value to NullChecks.checkNotNull before
 * storing it, and the getters return the fields as stored.
 */
package com.ixsara.flyermaker.postermaker.model.font_model;

import app.util.NullChecks;

public final class MyFont {

    private String fontPath;

    private String fontName;

    private String fontFrom;

    public MyFont(String fontPath, String fontName, String fontFrom) {
        // All three checks run before any field is assigned. If one throws, the constructor stops
        // and no object is produced.
        NullChecks.checkNotNull(fontPath, "fontPath");
        NullChecks.checkNotNull(fontName, "fontName");
        NullChecks.checkNotNull(fontFrom, "fontFrom");

        this.fontPath = fontPath;
        this.fontName = fontName;
        this.fontFrom = fontFrom;
    }

    public final String getFontFrom() {
        return this.fontFrom;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final void setFontFrom(String fontFrom) {
        NullChecks.checkNotNull(fontFrom, "<set-?>");
        this.fontFrom = fontFrom;
    }

    public final void setFontName(String fontName) {
        NullChecks.checkNotNull(fontName, "<set-?>");
        this.fontName = fontName;
    }

    public final void setFontPath(String fontPath) {
        NullChecks.checkNotNull(fontPath, "<set-?>");
        this.fontPath = fontPath;
    }
}
