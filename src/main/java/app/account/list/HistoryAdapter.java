/*
 * Binds a list of GraphEntity days to history rows. onCreateViewHolder inflates a row into a
 * HistoryViewHolder. onBindViewHolder reads the entity at the row's position, writes its date and
 * two counts, and gives the row a new click listener that carries that entity. The adapter reads
 * items live on every count and bind, so a changed or replaced list shows only after one of
 * RecyclerView's notify calls.
 */
package app.account.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

/**
 * Rows of stored history days, in list order. Each row shows the day and its follow and follower
 * counts; tapping a row hands its GraphEntity to listener.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's own list, not a copy; a null list makes getItemCount throw.
     */
    public List<GraphEntity> items;
    /**
     * Set by the screen after construction. With no listener, a tap does nothing.
     */
    public GraphListener listener;

    public interface GraphListener {
        void onGraphClick(GraphEntity graphEntity);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        // Adapter that created this holder, read by the click listener.
        final HistoryAdapter adapter;

        public HistoryViewHolder(View view) {
            super(view);
            this.adapter = HistoryAdapter.this;
            this.view = view;
        }
    }

    public HistoryAdapter(List<GraphEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only HistoryViewHolder rows.
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        GraphEntity graphEntity = this.items.get(position);
        View view = viewHolder.view;
        ((TextView) view.findViewById(R.id.historyDateTextView)).setText(graphEntity.getDate());
        ((TextView) view.findViewById(R.id.historyFollowTextView)).setText(view.getContext().getString(R.string.history_row_follow, graphEntity.getFollowCount()));
        ((TextView) view.findViewById(R.id.historyFollowerTextView)).setText(view.getContext().getString(R.string.history_row_follower, graphEntity.getFollowerCount()));
        // A new listener is set on every bind, so a recycled row taps through to the day it now
        // shows rather than one bound earlier.
        view.setOnClickListener(new GraphClickListener(viewHolder, graphEntity, graphEntity));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_history_item, parent, false));
    }
}
