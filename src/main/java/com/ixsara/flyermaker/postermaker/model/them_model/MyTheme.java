package com.ixsara.flyermaker.postermaker.model.them_model;

import com.google.gson.annotations.SerializedName;

/**
 * A built-in text theme: gradient colours, an asset font path and a stroke colour. A gStart of
 * "null" marks the "more themes" entry.
 */
public class MyTheme {

    /**
     * The marker is the text "null", not a null reference, so compare with equals.
     */
    @SerializedName("gStart")
    private String gStart;
    @SerializedName("gEnd")
    private String gEnd;
    @SerializedName("font")
    private String font;
    /**
     * JSON key stroke_color.
     */
    @SerializedName("stroke_color")
    private String strokeColor;

    public MyTheme(String gStart, String gEnd, String font, String strokeColor) {
        this.gStart = gStart;
        this.gEnd = gEnd;
        this.font = font;
        this.strokeColor = strokeColor;
    }

    public String getGStart() {
        return gStart;
    }

    public String getGEnd() {
        return gEnd;
    }

    public String getFont() {
        return font;
    }

    public String getStrokeColor() {
        return strokeColor;
    }
}
