// Stand-in for Twitter Kit's TwitterAuthException: a failed sign-in. Also r.h.a.a.a.p_2, the name
// the app's Java checks for.
package com.twitter.sdk.android.core;

public class TwitterAuthException extends r.h.a.a.a.p_2 {
    public TwitterAuthException(String message) {
        super(message);
    }

    public TwitterAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
