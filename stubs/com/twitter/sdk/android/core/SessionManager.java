// Stand-in for Twitter Kit's SessionManager: the active session and all signed-in sessions. Also
// r.h.a.a.a.k_2, the name the app's Java declares it by.
package com.twitter.sdk.android.core;

import java.util.Map;

/**
 * Lacks getSession(id) and setSession(id, session), which Twitter Kit's SessionManager has.
 */
public interface SessionManager<T extends Session> extends r.h.a.a.a.k_2<T> {
    T getActiveSession();

    /** Makes the session active and adds it to the session map. */
    void setActiveSession(T session);

    /** Drops the active session from the map and leaves no session active. */
    void clearActiveSession();

    /** Drops one session from the map; if it was active, no session stays active. */
    void clearSession(long id);

    Map<Long, T> getSessionMap();
}
