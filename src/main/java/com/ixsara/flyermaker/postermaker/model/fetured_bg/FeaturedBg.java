/*
 * Holds one featured background entry read by Gson: a key, a title and an image address under
 * bg_key, bg_title and bg_url. Any value missing from the JSON reads back as null.
 */
package com.ixsara.flyermaker.postermaker.model.fetured_bg;

import com.google.gson.annotations.SerializedName;

public class FeaturedBg {

    @SerializedName("bg_key")
    private String bgKey;
    @SerializedName("bg_title")
    private String bgTitle;
    @SerializedName("bg_url")
    private String bgUrl;

    public String getBgKey() {
        return this.bgKey;
    }

    public String getBgTitle() {
        return this.bgTitle;
    }

    public String getBgUrl() {
        return this.bgUrl;
    }

    public void setBgKey(String bgKey) {
        this.bgKey = bgKey;
    }

    public void setBgTitle(String bgTitle) {
        this.bgTitle = bgTitle;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }
}
