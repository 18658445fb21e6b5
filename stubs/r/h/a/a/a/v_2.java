// Twitter Kit's TwitterSession under the short name the app's Java calls it by: c is
// the user name (the id is Session's b). com.twitter.sdk.android.core.TwitterSession extends it.
package r.h.a.a.a;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterAuthToken;

public abstract class v_2 extends Session {
    @SerializedName("user_name")
    public final String c;

    protected v_2(TwitterAuthToken authToken, long userId, String userName) {
        super(authToken, userId);
        this.c = userName;
    }
}
