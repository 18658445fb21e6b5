// Stand-in for Twitter Kit's Twitter: holds the configuration given at start-up. The instance is
// r.h.a.a.a.l.b, where the app's Java start-up puts it.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private final TwitterConfig config;

    protected Twitter(TwitterConfig config) {
        this.config = config;
    }

    /**
     * Takes the configuration of the running application. A later call (a new Application, as
     * each Robolectric test makes) replaces it, and TwitterCore starts over on the new context.
     */
    public static void initialize(TwitterConfig config) {
        synchronized (r.h.a.a.a.l.class) {
            r.h.a.a.a.l.b = new r.h.a.a.a.l(config);
        }
    }

    public static Twitter getInstance() {
        Twitter twitter = r.h.a.a.a.l.b;
        if (twitter == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return twitter;
    }

    /**
     * Takes no component name, where Twitter Kit's getContext(String) returns a context made for
     * the named component.
     */
    public Context getContext() {
        return config.context;
    }

    TwitterAuthConfig getTwitterAuthConfig() {
        return config.twitterAuthConfig;
    }
}
