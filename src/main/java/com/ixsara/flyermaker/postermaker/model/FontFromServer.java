package com.ixsara.flyermaker.postermaker.model;

import com.google.gson.annotations.SerializedName;

/**
 * A downloadable font. fontName is the file name it is saved under in cacheDir/font/, fontPath
 * its URL relative to the API base URL.
 */
public class FontFromServer {

    /**
     * Gson matches the JSON keys given here, so Java fields can be renamed freely.
     */
    @SerializedName("fontName")
    private String fontName;
    @SerializedName("fontPath")
    private String fontPath;
    /**
     * A missing isFree reads as false.
     */
    @SerializedName("isFree")
    private boolean isFree;

    public String getFontName() {
        return fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public boolean isFree() {
        return isFree;
    }
}
