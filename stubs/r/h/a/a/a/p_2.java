// Twitter Kit's TwitterAuthException under the obfuscated name the app's Java checks for.
// com.twitter.sdk.android.core.TwitterAuthException extends it.
package r.h.a.a.a;

import com.twitter.sdk.android.core.TwitterException;

public abstract class p_2 extends TwitterException {
    protected p_2(String message) {
        super(message);
    }

    protected p_2(String message, Throwable cause) {
        super(message, cause);
    }
}
