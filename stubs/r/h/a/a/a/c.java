// Twitter Kit's Callback under the short name the app's Java extends: its callbacks
// implement d (success) and c (failure), to which Callback's success and failure hand on.
package r.h.a.a.a;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;

public abstract class c<T> extends Callback<T> {
    public abstract void d(i<T> result);

    public abstract void c(u_2 exception);

    @Override
    public final void success(Result<T> result) {
        d(result);
    }

    @Override
    public final void failure(TwitterException exception) {
        c(exception);
    }
}
