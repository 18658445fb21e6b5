/*
 * Handles the history screen's buttons by type code. Code 0 finishes the activity, and 1 logs a
 * share event and shares the line chart view with a text from string resources through
 * AppUtilKt.shareView.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import app.util.AppUtilKt;

import xyz.evvonor.twitter.kataomoi.checker.R;

public final class HistoryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast to HistoryActivity on each click, so the target passed in must be that activity.
     */
    public final Object target;

    public HistoryClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                AppUtilKt.sendEvent("HISTORY", "シェア", null);
                HistoryActivity target = (HistoryActivity) this.target;
                // The chart is taken from the activity's view cache, so the share shows whatever
                // the histories observer last drew.
                LineChart lineChart = (LineChart) target.findCachedView(R.id.lineChart);
                String string = ((HistoryActivity) this.target).getString(R.string.history_share_text);
                AppUtilKt.shareView(target, lineChart, string);
                return;
            }
            throw null;
        } else {
            ((HistoryActivity) this.target).finish();
        }
    }
}
