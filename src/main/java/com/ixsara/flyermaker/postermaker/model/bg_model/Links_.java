package com.ixsara.flyermaker.postermaker.model.bg_model;

import com.google.gson.annotations.SerializedName;

/**
 * Link holder for a Result. Fields stay null when absent; download_location has no @SerializedName, so it
 * binds only if the naming scheme maps the field name itself.
 */
public final class Links_ {

    @SerializedName("download")
    private String download;
    /**
     * No @SerializedName here, unlike its siblings.
     */
    private String download_location;
    @SerializedName("html")
    private String html;
    @SerializedName("self")
    private String self;

    public final String getDownload() {
        return this.download;
    }

    public final String getDownload_location() {
        return this.download_location;
    }

    public final String getHtml() {
        return this.html;
    }

    public final String getSelf() {
        return this.self;
    }

    public final void setDownload(String download) {
        this.download = download;
    }

    public final void setDownload_location(String downloadLocation) {
        this.download_location = downloadLocation;
    }

    public final void setHtml(String html) {
        this.html = html;
    }

    public final void setSelf(String self) {
        this.self = self;
    }
}
