/*
 * Entry screen for signing in with the Twitter SDK's TwitterLoginButton. onCreate forwards
 * straight to TopActivity when the user is already logged in and no change extra was passed.
 * Otherwise it shows the login layout with the button's callback and the two link listeners.
 * Activity results are passed back to the button's auth client. The callback either shows and logs
 * an error or moves on to TopActivity.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.prefs.AppPrefs;
import app.checker.model.ErrorMessage;
import app.util.AppUtilKt;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import r.h.a.a.a.i;
import r.h.a.a.a.u_2;
import r.h.a.a.a.v_2;

import xyz.evvonor.twitter.kataomoi.checker.R;

public final class LoginActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        TwitterLoginButton twitterLoginButton = (TwitterLoginButton) _$_findCachedViewById(R.id.twitterLoginButton);
        // Runs for every request code, so the auth client's c field must be non-null even when the
        // result is not for code 140, or this throws NullPointerException.
        Objects.requireNonNull(twitterLoginButton.getTwitterAuthClient().c);
        // Only the login request code is handed on to the auth client
        if (i == 140) {
            twitterLoginButton.getTwitterAuthClient().b(i, i2, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The change extra, false when absent, lets a logged-in user open this screen again
        // instead of being forwarded.
        boolean booleanExtra = getIntent().getBooleanExtra("change", false);
        if (!AppUtilKt.isLoggedIn() || booleanExtra) {
            Context context = AppPrefs.appContext;
            if (context != null) {
                // The theme is set before setContentView so the login layout is inflated with the
                // stored AppTheme style.
                setTheme(context.getSharedPreferences("Dialog", 0).getInt("AppTheme", R.style.MyCustomTheme_Default));
                setContentView(R.layout.activity_login);
                TwitterLoginButton twitterLoginButton = (TwitterLoginButton) _$_findCachedViewById(R.id.twitterLoginButton);
                Intrinsics.checkExpressionValueIsNotNull(twitterLoginButton, "twitterLoginButton");
                twitterLoginButton.setCallback(new r.h.a.a.a.c<v_2>() {
                    @Override
                    public void c(u_2 exception) {
                        LoginActivity activity = LoginActivity.this;
                        AppUtilKt.showMessage(activity, new ErrorMessage(activity, exception).message);
                        AppUtilKt.logError("twitter failure exception", exception);
                    }

                    @Override
                    public void d(i<v_2> result) {
                        LoginActivity.this.startActivity(new Intent(LoginActivity.this, TopActivity.class));
                        LoginActivity.this.finish();
                    }
                });
                ((TextView) _$_findCachedViewById(R.id.faqTextView)).setOnClickListener(new LinkClickListener(0, this));
                ((TextView) _$_findCachedViewById(R.id.privacyPolicyTextView)).setOnClickListener(new LinkClickListener(1, this));
                // Returning here keeps the forward to TopActivity below from running once the
                // login layout is shown.
                return;
            }
            // Thrown when AppPrefs.appContext is null, which must be set before this activity is
            // created.
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // Already logged in and no change extra: the layout is skipped, and finish removes this
        // activity from the back stack.
        startActivity(new Intent(this, TopActivity.class));
        finish();
    }

    /**
     * Looks a view up by id once and reuses it; a null result reads back as null, so that id is
     * searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name each time the activity becomes visible.
        AppUtilKt.sendScreen(this, "LOGIN");
    }
}
