// Twitter Kit's Twitter under the short name the app's Java starts it by: b is the
// instance, which com.twitter.sdk.android.core.Twitter.getInstance() returns.
package r.h.a.a.a;

import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterConfig;

public class l extends Twitter {
    public static volatile l b;

    public l(TwitterConfig config) {
        super(config);
    }
}
