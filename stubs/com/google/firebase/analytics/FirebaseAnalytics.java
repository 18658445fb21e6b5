// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase.analytics): nothing is
// sent anywhere. Events, the current screen and the user id are kept in memory and written to the
// log. The app's Java logs an event through the member b.b(...).
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<String>();
    private final List<Bundle> eventParams = new ArrayList<Bundle>();
    private final List<String> screenNames = new ArrayList<String>();
    private String currentScreen;
    private String userId;

    /** The measurement client, under the short field name the app's Java calls (b.b). */
    public final Measurement b = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Names are not checked here: any name, even null, is kept and logged. Firebase Analytics
     * drops events with invalid names, for example names longer than 40 characters.
     */
    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
        Log.d(TAG, "logEvent " + name + " " + params);
    }

    /** logEvent as inlined in the app: origin, name, params, and flags and a timestamp it ignores. */
    public final class Measurement {
        public void b(String origin, String name, Bundle params, boolean fromApp, boolean logNow, Long timestamp) {
            logEvent(name, params);
        }
    }

    public synchronized void setUserId(String id) {
        userId = id;
        Log.d(TAG, "setUserId " + id);
    }

    /**
     * This stub accepts any thread. Firebase Analytics ignores this call unless it is made on the
     * main thread.
     */
    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        screenNames.add(screenName);
        Log.d(TAG, "setCurrentScreen " + screenName + " (" + activity.getClass().getSimpleName() + ")");
    }

    /** Names of the logged events, oldest first. */
    public synchronized List<String> getEventNames() {
        return new ArrayList<String>(eventNames);
    }

    /** The parameters of the logged events, in the order of getEventNames(). */
    public synchronized List<Bundle> getEventParams() {
        return new ArrayList<Bundle>(eventParams);
    }

    /** Every screen name set so far, oldest first. */
    public synchronized List<String> getScreenNames() {
        return new ArrayList<String>(screenNames);
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public synchronized String getUserId() {
        return userId;
    }
}
