// Stand-in for Twitter Kit's Tweet model: the fields the app reads of a user's latest tweet.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    /** e.g. "Wed Oct 10 20:19:24 +0000 2018" */
    @SerializedName("created_at")
    public final String createdAt;
    @SerializedName("id")
    public final long id;
    @SerializedName("id_str")
    public final String idStr;
    @SerializedName("text")
    public final String text;

    public Tweet(String createdAt, long id, String idStr, String text) {
        this.createdAt = createdAt;
        this.id = id;
        this.idStr = idStr;
        this.text = text;
    }
}
