package com.ixsara.flyermaker.postermaker.model.home_data;

import com.google.gson.annotations.SerializedName;

/**
 * Home category entry. position has no @SerializedName and defaults to 0 until set.
 */
public class    MyCategory {

    @SerializedName("category_key")
    private String categoryKey;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_img")
    private String categoryImg;

    /**
     * Not in the @SerializedName mapping like the fields above, so it defaults to 0 until set.
     */
    private int position;

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
