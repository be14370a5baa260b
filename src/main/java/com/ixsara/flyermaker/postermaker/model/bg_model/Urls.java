/*
 * Holds the five address strings Gson reads from a result's urls object: full, raw, regular, small
 * and thumb. Result exposes it through getUrls. No value is checked or derived, so a caller that
 * picks one size must handle null for any key the JSON omits.
 */
package com.ixsara.flyermaker.postermaker.model.bg_model;

import com.google.gson.annotations.SerializedName;

public final class Urls {

    @SerializedName("full")
    private String full;
    @SerializedName("raw")
    private String raw;
    @SerializedName("regular")
    private String regular;
    @SerializedName("small")
    private String small;
    @SerializedName("thumb")
    private String thumb;

    /**
     * Returns the stored value as it is, with no fallback to another size when it is null.
     */
    public final String getFull() {
        return this.full;
    }

    public final String getRaw() {
        return this.raw;
    }

    public final String getRegular() {
        return this.regular;
    }

    public final String getSmall() {
        return this.small;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setFull(String full) {
        this.full = full;
    }

    public final void setRaw(String raw) {
        this.raw = raw;
    }

    public final void setRegular(String regular) {
        this.regular = regular;
    }

    public final void setSmall(String small) {
        this.small = small;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
