// Stand-in for Twitter Kit's Twitter: holds the configuration given at start-up.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private static volatile Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    /**
     * Takes the configuration of the running application. A later call (a new Application, as
     * each Robolectric test makes) replaces it, and TwitterCore starts over on the new context.
     */
    public static void initialize(TwitterConfig config) {
        instance = new Twitter(config);
    }

    public static Twitter getInstance() {
        Twitter twitter = instance;
        if (twitter == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return twitter;
    }

    public Context getContext() {
        return config.context;
    }

    TwitterAuthConfig getTwitterAuthConfig() {
        return config.twitterAuthConfig;
    }
}
