package com.ixsara.flyermaker.postermaker.model.shape_model;

import com.google.gson.annotations.SerializedName;

/**
 * A shape mask; shapeImg is relative to the image base URL.
 */
public class MyShape {

    /**
     * JSON key shape_img; null when the key is absent.
     */
    @SerializedName("shape_img")
    private String shapeImg;

    public String getShapeImg() {
        return shapeImg;
    }
}
