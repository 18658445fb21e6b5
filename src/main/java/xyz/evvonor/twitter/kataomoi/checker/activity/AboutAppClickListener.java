/*
 * Handles clicks on the about screen and picks the action from the type code given at
 * construction. Code 0 closes the activity, 1 logs a menu event and opens LicensesActivity, and 2
 * logs a menu event and asks the system to view the release-note web page.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtilKt;

public final class AboutAppClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast to AboutAppActivity in each branch, so the target passed in must be
     * that activity or the click fails with ClassCastException.
     */
    public final Object target;

    public AboutAppClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AboutAppActivity) this.target).finish();
                return;
            case 1:
                AppUtilKt.sendEvent("MENU", "OSS", null);
                AboutAppActivity target = (AboutAppActivity) this.target;
                target.startActivity(new Intent(target, LicensesActivity.class));
                return;
            case 2:
                AppUtilKt.sendEvent("MENU", "リリースノート", null);
                ((AboutAppActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/twitter-follower-checker-release-note/?app")));
                return;
            default:
                throw null;
        }
    }
}
