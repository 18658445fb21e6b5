// Twitter Kit's TwitterException under the short name the app's Java calls it by.
// com.twitter.sdk.android.core.TwitterException extends it, so every Twitter error is one.
package r.h.a.a.a;

public abstract class u_2 extends RuntimeException {
    protected u_2(String message) {
        super(message);
    }

    protected u_2(String message, Throwable cause) {
        super(message, cause);
    }
}
