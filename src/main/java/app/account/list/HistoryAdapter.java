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

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        GraphEntity graphEntity = this.items.get(i);
        View view = viewHolder.view;
        ((TextView) view.findViewById(R.id.historyDateTextView)).setText(graphEntity.getDate());
        ((TextView) view.findViewById(R.id.historyFollowTextView)).setText(view.getContext().getString(R.string.history_row_follow, graphEntity.getFollowCount()));
        ((TextView) view.findViewById(R.id.historyFollowerTextView)).setText(view.getContext().getString(R.string.history_row_follower, graphEntity.getFollowerCount()));
        view.setOnClickListener(new GraphClickListener(viewHolder, graphEntity, graphEntity));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_history_item, viewGroup, false);
        return new HistoryViewHolder(inflate);
    }
}
