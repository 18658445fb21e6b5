// Stand-in for Twitter Kit's TwitterSession: a signed-in Twitter account (id = user id). Also
// r.h.a.a.a.v_2, the name the app's Java calls it by; the user name is its field c.
package com.twitter.sdk.android.core;

public class TwitterSession extends r.h.a.a.a.v_2 {
    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        super(authToken, userId, userName);
    }

    public long getUserId() {
        return getId();
    }

    public String getUserName() {
        return c;
    }
}
