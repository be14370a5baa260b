package com.ixsara.flyermaker.postermaker.model.layout;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import com.google.gson.annotations.SerializedName;

/**
 * The root of a saved design. It holds the canvas size, the background fill, the font names in use
 * and the child elements. Layouts built with the no-argument constructor get a 650 by 800 canvas
 * unless the JSON overrides it.
 */
public class MyLayout {
    @SerializedName("children")
    List<Child> children = new ArrayList<>();

    @SerializedName("layout_width")
    float layoutWidth = 650f;

    @SerializedName("layout_height")
    float layoutHeight = 800f;

    @SerializedName("background")
    private String background;


    @SerializedName("fonts")
    List<String> fontList = new ArrayList<>();

    @SerializedName("bg_gradient")
    private MyGradient bgGradient;

    @SerializedName("pattern")
    private String pattern;

    @SerializedName("background_pattern_size")
    Integer backgroundPatternSize;

    @SerializedName("type")
    String type;

    public MyLayout() {
    }

    /**
     * Returns null when no background is set. Paths starting with "http", "/" or "file" are
     * returned unchanged. A ".png" or ".jpeg" name gets AppConfig.imageBaseUrl prepended, so
     * "bg1.png" becomes imageBaseUrl + "bg1.png". Unlike Child.getSrc, a value that already contains
     * imageBaseUrl is not exempt here.
     */
    public String getBackground() {
        if (background == null)
            return null;
        if (background.startsWith("http") || background.startsWith("/") || background.startsWith("file"))
            return background;
        if (background.endsWith(".png") || background.endsWith(".jpeg"))
            return AppConfig.imageBaseUrl + background;
        return background;
    }

    /**
     * Background, bgGradient and pattern are mutually exclusive. Setting the background image or
     * color clears the other two and the pattern size; setting any of them to null clears only
     * that one.
     */
    public void setBackground(String background) {
        this.background = background;
        if (background == null)
            return;
        bgGradient = null;
        pattern = null;
        backgroundPatternSize = null;
    }

    public void setBgGradient(MyGradient bgGradient) {
        this.bgGradient = bgGradient;
        if (bgGradient == null)
            return;
        background = null;
        pattern = null;
        backgroundPatternSize = null;
    }

    /**
     * The pattern size is kept when a pattern is set, so set the size afterwards if it changes.
     */
    public void setPattern(String pattern) {
        this.pattern = pattern;
        if (pattern == null)
            return;
        background = null;
        bgGradient = null;
    }

    public MyLayout(float layoutWidth, float layoutHeight) {
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    public Integer getBackgroundPatternSize() {
        return backgroundPatternSize;
    }

    public MyGradient getBgGradient() {
        return bgGradient;
    }

    /**
     * Returns the live list, not a copy. Changes made through it alter this layout directly.
     */
    public List<Child> getChildren() {
        return children;
    }

    public List<String> getFontList() {
        return fontList;
    }

    public float getLayoutHeight() {
        return layoutHeight;
    }

    public float getLayoutWidth() {
        return layoutWidth;
    }

    public String getPattern() {
        return pattern;
    }

    public String getType() {
        return type;
    }

    public void setBackgroundPatternSize(Integer backgroundPatternSize) {
        this.backgroundPatternSize = backgroundPatternSize;
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public void setFontList(List<String> fontList) {
        this.fontList = fontList;
    }

    public void setLayoutHeight(float layoutHeight) {
        this.layoutHeight = layoutHeight;
    }

    public void setLayoutWidth(float layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setType(String type) {
        this.type = type;
    }
}
