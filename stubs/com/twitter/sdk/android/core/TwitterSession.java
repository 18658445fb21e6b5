// Stand-in for Twitter Kit's TwitterSession: a signed-in Twitter account (id = user id).
package com.twitter.sdk.android.core;

import com.google.gson.annotations.SerializedName;

public class TwitterSession extends Session {
    @SerializedName("user_name")
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        super(authToken, userId);
        this.userName = userName;
    }

    public long getUserId() {
        return getId();
    }

    public String getUserName() {
        return userName;
    }
}
