/*
 * Holds one photo author as Gson builds it from a JSON user object, including nested Links and
 * ProfileImage objects. Most getters pass through values that may be null. Only name is guarded:
 * getName throws when it is unset, and setName runs its argument through NullChecks.checkNotNull.
 * Result keeps a User in its user field and guards it the same way.
 */
package com.ixsara.flyermaker.postermaker.model.bg_model;

import com.google.gson.annotations.SerializedName;
import app.util.NullChecks;

public final class User {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("id")
    private String id;
    @SerializedName("instagram_username")
    private String instagramUsername;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("links")
    private Links links;
    /**
     * Public and not final, so it can be written directly, which skips the check in setName. Gson
     * also writes it straight from the name key.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("portfolio_url")
    private String portfolioUrl;
    @SerializedName("profile_image")
    private ProfileImage profileImage;
    @SerializedName("twitter_username")
    private String twitterUsername;
    @SerializedName("username")
    private String username;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInstagramUsername() {
        return this.instagramUsername;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final Links getLinks() {
        return this.links;
    }

    // Fails when read before it has been set.
    public final String getName() {
        // Copies the field to a local so the null test and the return see the same value.
        String name = this.name;
        if (name != null) {
            return name;
        }
        // Reports the unset property by name, for example when the JSON had no name key. If that
        // call returns, throw null raises a NullPointerException, so getName never returns null.
        NullChecks.throwUninitializedProperty("name");
        throw null;
    }

    public final String getPortfolioUrl() {
        return this.portfolioUrl;
    }

    public final ProfileImage getProfileImage() {
        return this.profileImage;
    }

    public final String getTwitterUsername() {
        return this.twitterUsername;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInstagramUsername(String instagramUsername) {
        this.instagramUsername = instagramUsername;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLinks(Links links) {
        this.links = links;
    }

    public final void setName(String name) {
        // Checks the argument before storing it, so a null shows up here rather than on a later
        // getName call.
        NullChecks.checkNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setPortfolioUrl(String portfolioUrl) {
        this.portfolioUrl = portfolioUrl;
    }

    public final void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }

    public final void setTwitterUsername(String twitterUsername) {
        this.twitterUsername = twitterUsername;
    }

    public final void setUsername(String username) {
        this.username = username;
    }
}
