// Stand-in for Twitter Kit's TwitterAuthClient. Sign-in without a browser: authorize signs in as
// the account whose token the system property "twitter.signin.token" names (a token known to the
// Twitter API replacement), checked with account/verify_credentials; the session is stored, made
// active and handed to the callback on the main looper. The app's Java also calls it by
// the short member names: field c (the auth config), a (authorize), b (onActivityResult).
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

/**
 * Lacks Twitter Kit's requestEmail and cancelAuthorize.
 */
public class TwitterAuthClient {
    public static final String SIGNIN_TOKEN_PROPERTY = "twitter.signin.token";
    public static final String SIGNIN_SECRET_PROPERTY = "twitter.signin.secret";

    public final TwitterAuthConfig c;

    public TwitterAuthClient() {
        this.c = TwitterCore.getInstance().getAuthConfig();
    }

    public void a(Activity activity, Callback<? super TwitterSession> callback) {
        authorize(activity, callback);
    }

    public void b(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void authorize(Activity activity, final Callback<? super TwitterSession> callback) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        // The activity is only checked for null, whereas Twitter Kit starts its sign-in screen
        // from it.
        String token = System.getProperty(SIGNIN_TOKEN_PROPERTY);
        if (token == null || token.isEmpty()) {
            callback.failure(new TwitterAuthException("No account to sign in as: " + SIGNIN_TOKEN_PROPERTY + " is not set"));
            return;
        }
        final TwitterAuthToken authToken = new TwitterAuthToken(token, System.getProperty(SIGNIN_SECRET_PROPERTY, ""));
        new TwitterApiClient(new TwitterSession(authToken, 0L, null)).getAccountService()
                .verifyCredentials(false, true, false)
                .enqueue(new Callback<User>() {
                    @Override
                    public void success(Result<User> result) {
                        TwitterSession session = new TwitterSession(authToken, result.data.id, result.data.screenName);
                        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
                        deliver(callback, session, result.response);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        callback.failure(new TwitterAuthException("Sign-in failed: " + exception.getMessage(), exception));
                    }
                });
    }

    // A callback of any supertype of TwitterSession (the app's Java takes r.h.a.a.a.v_2).
    private static <S> void deliver(Callback<S> callback, S session, retrofit2.Response response) {
        callback.success(new Result<S>(session, response));
    }

    /** Nothing to do: this sign-in does not go through another activity. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public int getRequestCode() {
        return TwitterCore.getInstance().getAuthConfig().getRequestCode();
    }
}
