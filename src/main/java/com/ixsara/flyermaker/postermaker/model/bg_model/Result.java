package com.ixsara.flyermaker.postermaker.model.bg_model;

import com.google.gson.annotations.SerializedName;
import app.util.NullChecks;

/**
 * One search hit. id and user are treated as required: their getters throw if unset, and their
 * setters reject null.
 */
public final class Result {


    @SerializedName("id")
    public String id;

    /**
     * No @SerializedName here, so binding depends on the field name alone.
     */
    private Links_ links;
    @SerializedName("urls")
    private Urls urls;
    public User user;

    // Fails when read before it has been set.
    public final String getId() {
        // Reading the field once keeps the null check and the return consistent.
        String id = this.id;
        if (id != null) {
            return id;
        }
        NullChecks.throwUninitializedProperty("id");
        // Not reached when the call above throws; it only ends the method without a return value.
        throw null;
    }

    public final Links_ getLinks() {
        return this.links;
    }

    public final Urls getUrls() {
        return this.urls;
    }

    // Fails when read before it has been set.
    public final User getUser() {
        User user = this.user;
        if (user != null) {
            return user;
        }
        NullChecks.throwUninitializedProperty("user");
        throw null;
    }

    public final void setId(String id) {
        // Rejects null so getId cannot fail after a successful set.
        NullChecks.checkNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setLinks(Links_ links) {
        this.links = links;
    }

    public final void setUrls(Urls urls) {
        this.urls = urls;
    }

    public final void setUser(User user) {
        NullChecks.checkNotNull(user, "<set-?>");
        this.user = user;
    }
}
