// Stand-in for Twitter Kit's TwitterCore: the session manager (persisted in the application's
// SharedPreferences), the app's auth config and an API client for the active session. Also
// r.h.a.a.a.t_2, the name the app's Java calls it by (b() getInstance, field b the session
// manager).
package com.twitter.sdk.android.core;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class TwitterCore extends r.h.a.a.a.t_2 {
    static final String PREFS_NAME = "com.twitter.sdk.android:session_store";

    private static TwitterCore instance;

    private final Twitter twitter;
    private final SessionManager<TwitterSession> sessionManager;
    private final ConcurrentHashMap<Long, TwitterApiClient> apiClients = new ConcurrentHashMap<>();

    private TwitterCore(Twitter twitter) {
        this(twitter, new PersistedSessionManager<>(
                twitter.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE), TwitterSession.class));
    }

    private TwitterCore(Twitter twitter, SessionManager<TwitterSession> sessionManager) {
        super(sessionManager);
        this.twitter = twitter;
        this.sessionManager = sessionManager;
    }

    /**
     * Makes a new instance whenever Twitter was initialized again, where Twitter Kit's keeps its
     * first one.
     */
    public static synchronized TwitterCore getInstance() {
        Twitter twitter = Twitter.getInstance();
        if (instance == null || instance.twitter != twitter) {
            instance = new TwitterCore(twitter);
        }
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    @Override
    public TwitterAuthConfig getAuthConfig() {
        return twitter.getTwitterAuthConfig();
    }

    /** The client signed for the active session; throws when nobody is signed in. */
    public TwitterApiClient getApiClient() {
        // Twitter Kit's getApiClient falls back to a guest client when nobody is signed in; this
        // one throws instead.
        TwitterSession session = sessionManager.getActiveSession();
        if (session == null) {
            throw new IllegalStateException("Must have valid session. Did you authenticate with Twitter?");
        }
        TwitterApiClient client = apiClients.get(session.getId());
        if (client == null || client.session != session) {
            client = new TwitterApiClient(session);
            apiClients.put(session.getId(), client);
        }
        return client;
    }
}
