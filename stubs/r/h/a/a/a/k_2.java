// Twitter Kit's SessionManager under the short name the app's Java declares it by.
// com.twitter.sdk.android.core.SessionManager extends it.
package r.h.a.a.a;

import com.twitter.sdk.android.core.Session;

public interface k_2<T extends Session> {
}
