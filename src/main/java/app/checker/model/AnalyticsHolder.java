package app.checker.model;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Wraps the FirebaseAnalytics instance that getInstance returns for this application.
 */
public final class AnalyticsHolder {
    public FirebaseAnalytics analytics;

    /**
     * The same instance, under the name the app's analytics calls read it by.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public AnalyticsHolder(Application app) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
        this.analytics = instance;
        this.firebaseAnalytics = instance;
    }
}
