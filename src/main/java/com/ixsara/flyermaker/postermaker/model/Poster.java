package com.ixsara.flyermaker.postermaker.model;

import com.google.gson.annotations.SerializedName;

/**
 * One poster tile. imgurl is relative to the image base URL and also keys the likes and recent
 * maps; the value "NativeAds" marks an ad slot in a list. jsonUrl points to the poster's template
 * (a MyLayout JSON, fonts listed in it), relative to the API base URL.
 */
public class Poster {

    /**
     * Compare with "NativeAds" to tell ad slots from posters.
     */
    @SerializedName("imgurl")
    private String imgurl;
    @SerializedName("isPro")
    private boolean isPro;
    @SerializedName("json_url")
    private String jsonUrl;

    /**
     * Posters built here always have isPro false.
     */
    public Poster(String imgurl, String jsonUrl) {
        this.imgurl = imgurl;
        this.jsonUrl = jsonUrl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public boolean isPro() {
        return isPro;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }
}
