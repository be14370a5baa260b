/*
 * Holds a response that Gson reads into two lists, MyPoster groups and MyCategory entries, along
 * with an integer version_code and a boolean update_dialog_cancelable flag.
 */
package com.ixsara.flyermaker.postermaker.model.home_data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeDataRes {

    /**
     * The explicit null matches the default. Either list stays null, not empty, when its key is
     * absent, so callers must check before iterating.
     */
    @SerializedName("my_poster_list")
    private List<MyPoster> myPosterList = null;
    @SerializedName("my_category")
    private List<MyCategory> myCategory = null;
    /**
     * Primitive fields have no null state, so a missing version_code reads as 0 and a missing flag
     * as false.
     */
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("update_dialog_cancelable")
    private boolean updateDialogCancelable;

    public List<MyCategory> getMyCategory() {
        return myCategory;
    }

    public void setMyCategory(List<MyCategory> myCategory) {
        this.myCategory = myCategory;
    }

    public List<MyPoster> getMyPosterList() {
        return myPosterList;
    }

    public void setMyPosterList(List<MyPoster> myPosterList) {
        this.myPosterList = myPosterList;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isUpdateDialogCancelable() {
        return updateDialogCancelable;
    }

    public void setUpdateDialogCancelable(boolean updateDialogCancelable) {
        this.updateDialogCancelable = updateDialogCancelable;
    }
}
