/*
 * Sends a tapped history day to the detail screen as two extras: the account id and the whole
 * entity as Gson JSON.
 */
package app.checker.listeners;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.List;

import app.account.list.HistoryAdapter;

import xyz.evvonor.twitter.kataomoi.checker.activity.HistoryActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.HistoryDetailActivity;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

/**
 * Opens the detail of a tapped history row. The extra keys are the names of
 * HistoryDetailActivity's delegated properties (idStr, entityString), which read them back.
 */
public final class HistoryItemClickListener implements HistoryAdapter.GraphListener {
    /**
     * The intent's context and the screen the detail is started from.
     */
    public final HistoryActivity activity;

    /**
     * histories is the list the adapter shows; the tapped entity alone is enough to open its day.
     */
    public HistoryItemClickListener(HistoryActivity activity, List<GraphEntity> histories) {
        this.activity = activity;
    }

    @Override
    public void onGraphClick(GraphEntity graphEntity) {
        Intent intent = new Intent(this.activity, HistoryDetailActivity.class);
        // The row's idStr is the account whose history is shown.
        intent.putExtra("idStr", graphEntity.getIdStr());
        // The detail screen must parse this back into GraphEntity's shape.
        intent.putExtra("entityString", new Gson().toJson(graphEntity));
        // The history screen is not finished, so back returns to it.
        this.activity.startActivity(intent);
    }
}
