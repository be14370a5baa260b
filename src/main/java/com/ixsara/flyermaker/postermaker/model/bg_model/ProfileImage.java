/*
 * Holds three image address strings for a User's profile_image object, keyed large, medium and
 * small in the JSON. Gson sets the private fields directly, and each getter returns null for any
 * size the response leaves out.
 */
package com.ixsara.flyermaker.postermaker.model.bg_model;

import com.google.gson.annotations.SerializedName;

public final class ProfileImage {

    @SerializedName("large")
    private String large;
    @SerializedName("medium")
    private String medium;
    @SerializedName("small")
    private String small;

    public final String getLarge() {
        return this.large;
    }

    public final String getMedium() {
        return this.medium;
    }

    public final String getSmall() {
        return this.small;
    }

    public final void setLarge(String large) {
        this.large = large;
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final void setSmall(String small) {
        this.small = small;
    }
}
