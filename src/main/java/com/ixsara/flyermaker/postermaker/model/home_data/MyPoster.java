/*
 * Groups a category name with its list of Poster entries and a new flag, which Gson reads from
 * cat_name, cat_list and isNew.
 */
package com.ixsara.flyermaker.postermaker.model.home_data;

import com.ixsara.flyermaker.postermaker.model.Poster;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyPoster {

    @SerializedName("cat_list")
    private List<Poster> catList = null;
    @SerializedName("cat_name")
    private String catName;
    /**
     * Boxed Boolean, so getIsNew returns null when isNew is absent, and unboxing that in a
     * condition throws.
     */
    @SerializedName("isNew")
    private Boolean isNew;

    public List<Poster> getCatList() {
        return catList;
    }

    public void setCatList(List<Poster> catList) {
        this.catList = catList;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }
}
