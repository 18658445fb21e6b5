/*
 * Shows the about screen. It applies the theme saved in shared preferences, inflates the layout,
 * and wires the back, licences and release-note views to AboutAppClickListener, which tells them
 * apart by a type code. It also shows a fixed version string and starts loading the banner ad.
 * Every view is fetched through findCachedView, which memoises findViewById results per id in
 * viewCache. onStart reports the screen name to the analytics helper each time the activity
 * becomes visible.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPrefs;
import app.util.AppUtilKt;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView;

/**
 * Activity for app description.
 */
public final class AboutAppActivity extends AppCompatActivity {
    /**
     * Maps a boxed view id to the View found for it. It stays null until the first findCachedView
     * call creates it.
     */
    public HashMap viewCache;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context appContext = AppPrefs.appContext;
        // The theme must be set before setContentView so the inflated views pick up its
        // attributes. The style id is read from the "AppTheme" key and falls back to the default
        // style when nothing has been stored.
        setTheme(appContext.getSharedPreferences("Dialog", 0).getInt("AppTheme", R.style.MyCustomTheme_Default));
        setContentView(R.layout.activity_about_app);
        ((ImageView) findCachedView(R.id.backButton)).setOnClickListener(new AboutAppClickListener(0, this));
        ((TextView) findCachedView(R.id.ossTextView)).setOnClickListener(new AboutAppClickListener(1, this));
        ((TextView) findCachedView(R.id.noteTextView)).setOnClickListener(new AboutAppClickListener(2, this));
        TextView versionTextView = (TextView) findCachedView(R.id.versionTextView);
        versionTextView.setText("Ver 3.0.4");
        AdMobView admobView = (AdMobView) findCachedView(R.id.admobView);
        WindowManager windowManager = getWindowManager();
        int adMobFlag = AdMobView.DEFAULT_FLAG;
        admobView.loadAd(windowManager, null);
    }

    public void onStart() {
        super.onStart();
        AppUtilKt.sendScreen(this, "ABOUT_APP");
    }

    // Looks up a view by id once and keeps it for later calls
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // On a miss the view is looked up once and remembered. A null result is stored too, but
        // because a null hit counts as a miss, an id that is not in the layout is searched again
        // on every call.
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
