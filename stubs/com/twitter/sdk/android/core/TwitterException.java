// Stand-in for Twitter Kit's TwitterException: the unchecked error every Twitter call reports. Also
// r.h.a.a.a.u_2, the name the app's Java calls it by.
package com.twitter.sdk.android.core;

public class TwitterException extends r.h.a.a.a.u_2 {
    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
