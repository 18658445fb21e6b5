package app.checker.model;

import java.util.List;

import q.r.t_2;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

/**
 * Publishes the history list loaded for one user, alongside the inherited state.
 */
public final class HistoryViewModel extends StateViewModel {
    public t_2<List<GraphEntity>> histories;

    public HistoryViewModel() {
        this.histories = new t_2<>();
    }

}
