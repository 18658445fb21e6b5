// Twitter Kit's OAuth1aInterceptor under the short name the app's Java makes it by.
package r.h.a.a.a.x.s;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.internal.network.OAuth1aInterceptor;

public class d extends OAuth1aInterceptor {
    public d(Session session, TwitterAuthConfig authConfig) {
        super(session, authConfig);
    }
}
