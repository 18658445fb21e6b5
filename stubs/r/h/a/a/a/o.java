// Twitter Kit's TwitterAuthConfig under the obfuscated name the app's Java makes it by.
package r.h.a.a.a;

import com.twitter.sdk.android.core.TwitterAuthConfig;

public class o extends TwitterAuthConfig {
    public o(String consumerKey, String consumerSecret) {
        super(consumerKey, consumerSecret);
    }
}
