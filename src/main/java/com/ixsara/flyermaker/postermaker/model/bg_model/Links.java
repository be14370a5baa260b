/*
 * Holds the link strings of an author record as Gson fills them from the JSON keys html, likes,
 * photos and self. User keeps one instance under its links key. The getters and setters do no
 * checks, so any key missing from the JSON reads back as null.
 */
package com.ixsara.flyermaker.postermaker.model.bg_model;

import com.google.gson.annotations.SerializedName;

public final class Links {

    @SerializedName("html")
    private String html;
    @SerializedName("likes")
    private String likes;
    @SerializedName("photos")
    private String photos;
    @SerializedName("self")
    private String self;

    public final String getHtml() {
        return this.html;
    }

    public final String getLikes() {
        return this.likes;
    }

    public final String getPhotos() {
        return this.photos;
    }

    public final String getSelf() {
        return this.self;
    }

    public final void setHtml(String html) {
        this.html = html;
    }

    public final void setLikes(String likes) {
        this.likes = likes;
    }

    public final void setPhotos(String photos) {
        this.photos = photos;
    }

    public final void setSelf(String self) {
        this.self = self;
    }
}
