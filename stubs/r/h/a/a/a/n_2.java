// Twitter Kit's TwitterApiException under the short name the app's Java checks for: p
// is the HTTP status, a() the API error code, b() its message.
// com.twitter.sdk.android.core.TwitterApiException extends it.
package r.h.a.a.a;

import com.twitter.sdk.android.core.TwitterException;

public abstract class n_2 extends TwitterException {
    public final int p;

    protected n_2(String message, retrofit2.Response<?> response) {
        super(message);
        this.p = response.code();
    }

    public abstract int a();

    public abstract String b();

    public abstract retrofit2.Response getResponse();
}
