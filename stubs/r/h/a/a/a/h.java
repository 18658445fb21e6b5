// Twitter Kit's PersistedSessionManager under the obfuscated name the app's Java casts to:
// b() is getActiveSession(). com.twitter.sdk.android.core.PersistedSessionManager extends it.
package r.h.a.a.a;

import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.SessionManager;

public abstract class h<T extends Session> implements SessionManager<T> {
    public T b() {
        return getActiveSession();
    }
}
