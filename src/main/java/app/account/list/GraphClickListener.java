/*
 * Handles a click on a history row by reading the listener of the holder's HistoryAdapter at click
 * time. If a listener is set, it receives this row's GraphEntity. If the listener is null, the
 * click does nothing.
 */
package app.account.list;

import android.view.View;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

public final class GraphClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder viewHolder;
    public final GraphEntity graphEntity;

    public GraphClickListener(HistoryAdapter.HistoryViewHolder viewHolder, GraphEntity graphEntity, GraphEntity graphEntity2) {
        this.viewHolder = viewHolder;
        this.graphEntity = graphEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryAdapter.GraphListener graphListener = this.viewHolder.adapter.listener;
        if (graphListener != null) {
            graphListener.onGraphClick(this.graphEntity);
        }
    }
}
