/*
 * Ends the held activity on any click of the dialog it listens to; neither the dialog nor which
 * button was pressed is looked at.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the screen from a dialog button (the bulk action's result dialog on the list screen).
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
