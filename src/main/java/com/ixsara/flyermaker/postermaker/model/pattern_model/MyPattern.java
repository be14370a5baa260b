package com.ixsara.flyermaker.postermaker.model.pattern_model;

import com.google.gson.annotations.SerializedName;

/**
 * A pattern image; path is relative to the image base URL. The lists also hold the markers "Add"
 * and "null or position to remove effect" as paths.
 */
public class MyPattern {

    @SerializedName("path")
    private String path;

    /**
     * Also used to build the marker entries, with the marker text as path.
     */
    public MyPattern(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
