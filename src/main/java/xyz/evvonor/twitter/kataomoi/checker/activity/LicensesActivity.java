/*
 * Shows the licenses layout under the theme id stored as "AppTheme" in the "Dialog" preferences,
 * or R.style.MyCustomTheme_Default when none is stored.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPrefs;

import xyz.evvonor.twitter.kataomoi.checker.R;

/**
 * Lists the open source libraries the app uses. Opened from the about screen.
 */
public final class LicensesActivity extends AppCompatActivity {

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same stored theme as the about screen, so the two look alike.
        setTheme(AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getInt("AppTheme", R.style.MyCustomTheme_Default));
        // The theme is set before this call so the layout is inflated with it.
        setContentView(R.layout.activity_licenses);
    }
}
