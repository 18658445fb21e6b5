// Stand-in for Twitter Kit's SessionManager: the active session and all signed-in sessions.
package com.twitter.sdk.android.core;

import java.util.Map;

public interface SessionManager<T extends Session> {
    T getActiveSession();

    /** Makes the session active and adds it to the session map. */
    void setActiveSession(T session);

    /** Drops the active session from the map and leaves no session active. */
    void clearActiveSession();

    /** Drops one session from the map; if it was active, no session stays active. */
    void clearSession(long id);

    Map<Long, T> getSessionMap();
}
