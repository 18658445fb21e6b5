// Stand-in for Twitter Kit's TwitterAuthException: a failed sign-in.
package com.twitter.sdk.android.core;

public class TwitterAuthException extends TwitterException {
    public TwitterAuthException(String message) {
        super(message);
    }

    public TwitterAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
