// Stand-in for Twitter Kit's Session: an id with the auth token that signs its requests.
package com.twitter.sdk.android.core;

import com.google.gson.annotations.SerializedName;

public class Session {
    @SerializedName("auth_token")
    private final TwitterAuthToken authToken;
    @SerializedName("id")
    private final long id;

    public Session(TwitterAuthToken authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }
}
