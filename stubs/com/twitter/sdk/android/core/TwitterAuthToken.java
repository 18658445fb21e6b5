// Stand-in for Twitter Kit's TwitterAuthToken: a user's OAuth token and secret.
package com.twitter.sdk.android.core;

import com.google.gson.annotations.SerializedName;

/**
 * No equals, hashCode or isExpired, unlike Twitter Kit's token.
 */
public class TwitterAuthToken {
    @SerializedName("token")
    public final String token;
    @SerializedName("secret")
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
