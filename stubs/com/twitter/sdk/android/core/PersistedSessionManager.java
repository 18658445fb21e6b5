// Stand-in for Twitter Kit's PersistedSessionManager: keeps the active session and the map of all
// sessions in memory and writes both, as Gson JSON, to SharedPreferences.
package com.twitter.sdk.android.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PersistedSessionManager<T extends Session> implements SessionManager<T> {
    static final String KEY_ACTIVE = "active_session";
    static final String KEY_SESSIONS = "sessions";

    private final SharedPreferences prefs;
    private final Class<T> type;
    private final Type mapType;
    private final Gson gson = new Gson();
    private final Map<Long, T> sessions = new LinkedHashMap<>();
    private T activeSession;

    /**
     * Takes SharedPreferences and the session class, where Twitter Kit's constructor takes a
     * PreferenceStore, a serialization strategy and the key names; this one also reads every
     * stored session here at once, where Twitter Kit's restores them lazily on first use.
     */
    public PersistedSessionManager(SharedPreferences prefs, Class<T> type) {
        this.prefs = prefs;
        this.type = type;
        this.mapType = TypeToken.getParameterized(LinkedHashMap.class, Long.class, type).getType();
        String active = prefs.getString(KEY_ACTIVE, null);
        if (active != null) {
            activeSession = gson.fromJson(active, type);
        }
        String stored = prefs.getString(KEY_SESSIONS, null);
        if (stored != null) {
            Map<Long, T> map = gson.fromJson(stored, mapType);
            sessions.putAll(map);
        }
    }

    @Override
    public synchronized T getActiveSession() {
        return activeSession;
    }

    @Override
    public synchronized void setActiveSession(T session) {
        if (session == null) {
            throw new IllegalArgumentException("Session must not be null!");
        }
        activeSession = session;
        sessions.put(session.getId(), session);
        save();
    }

    @Override
    public synchronized void clearActiveSession() {
        if (activeSession != null) {
            sessions.remove(activeSession.getId());
            activeSession = null;
            save();
        }
    }

    @Override
    public synchronized void clearSession(long id) {
        sessions.remove(id);
        if (activeSession != null && activeSession.getId() == id) {
            activeSession = null;
        }
        save();
    }

    @Override
    public synchronized Map<Long, T> getSessionMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(sessions));
    }

    private void save() {
        prefs.edit()
                .putString(KEY_ACTIVE, activeSession == null ? null : gson.toJson(activeSession, type))
                .putString(KEY_SESSIONS, gson.toJson(sessions, mapType))
                .apply();
    }
}
