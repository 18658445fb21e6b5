// Twitter Kit's TwitterCore under the short name the app's Java calls it by: b() is
// getInstance(), field b the session manager.
// com.twitter.sdk.android.core.TwitterCore extends it.
package r.h.a.a.a;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;

public abstract class t_2 {
    public final k_2<v_2> b;

    @SuppressWarnings("unchecked")
    protected t_2(k_2<? extends v_2> sessionManager) {
        this.b = (k_2<v_2>) sessionManager;
    }

    public static t_2 b() {
        return TwitterCore.getInstance();
    }

    public abstract TwitterAuthConfig getAuthConfig();
}
