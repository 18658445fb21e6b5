// Stand-in for Twitter Kit's User model: the v1.1 user fields the app reads, under the API's
// JSON names.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds fewer of the API's user fields than Twitter Kit's User (no location or url, for instance),
 * so Gson drops those JSON keys when it reads one.
 */
public class User {
    @SerializedName("id")
    public final long id;
    @SerializedName("id_str")
    public final String idStr;
    @SerializedName("name")
    public final String name;
    @SerializedName("screen_name")
    public final String screenName;
    @SerializedName("description")
    public final String description;
    @SerializedName("profile_image_url_https")
    public final String profileImageUrlHttps;
    @SerializedName("friends_count")
    public final int friendsCount;
    @SerializedName("followers_count")
    public final int followersCount;
    @SerializedName("favourites_count")
    public final int favouritesCount;
    @SerializedName("statuses_count")
    public final int statusesCount;
    @SerializedName("follow_request_sent")
    public final boolean followRequestSent;
    @SerializedName("following")
    public final boolean following;
    @SerializedName("verified")
    public final boolean verified;
    @SerializedName("protected")
    public final boolean protectedUser;
    @SerializedName("created_at")
    public final String createdAt;
    /** The user's latest tweet, or null. */
    @SerializedName("status")
    public final Tweet status;

    public User(long id, String idStr, String name, String screenName, String description,
                String profileImageUrlHttps, int friendsCount, int followersCount, int favouritesCount,
                int statusesCount, boolean followRequestSent, boolean following, boolean verified,
                boolean protectedUser, String createdAt, Tweet status) {
        this.id = id;
        this.idStr = idStr;
        this.name = name;
        this.screenName = screenName;
        this.description = description;
        this.profileImageUrlHttps = profileImageUrlHttps;
        this.friendsCount = friendsCount;
        this.followersCount = followersCount;
        this.favouritesCount = favouritesCount;
        this.statusesCount = statusesCount;
        this.followRequestSent = followRequestSent;
        this.following = following;
        this.verified = verified;
        this.protectedUser = protectedUser;
        this.createdAt = createdAt;
        this.status = status;
    }
}
