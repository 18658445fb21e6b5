/*
 * Adds a LiveData of one user's GraphEntity history to the shared view state;
 * HistoryLoadContinuation fills it.
 */
package app.checker.model;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

public final class HistoryViewModel extends StateViewModel {
    public MutableLiveData<List<GraphEntity>> histories;

    public HistoryViewModel() {
        this.histories = new MutableLiveData<>();
    }

}
