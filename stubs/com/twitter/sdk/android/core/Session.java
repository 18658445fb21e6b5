// Stand-in for Twitter Kit's Session: an id with the auth token that signs its requests. The id is
// the public field b, the name the app's Java reads it by (session.b).
package com.twitter.sdk.android.core;

import com.google.gson.annotations.SerializedName;

/**
 * Has no equals or hashCode, unlike Twitter Kit's Session.
 */
public class Session {
    @SerializedName("auth_token")
    private final TwitterAuthToken authToken;
    @SerializedName("id")
    public final long b;

    public Session(TwitterAuthToken authToken, long id) {
        this.authToken = authToken;
        this.b = id;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getId() {
        return b;
    }
}
