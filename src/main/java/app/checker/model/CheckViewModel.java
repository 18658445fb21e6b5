/*
 * Holds a user id string and a GraphEntity fixed at construction, plus a checkIds LiveData that
 * starts empty. The nested Factory lets a ViewModelProvider build the model with those constructor
 * arguments.
 */
package app.checker.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.MutableLiveData;

import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

public final class CheckViewModel extends StateViewModel {
    public final String idStr;
    public final GraphEntity entity;
    public MutableLiveData<CheckIds> checkIds;

    public CheckViewModel(String idStr, GraphEntity entity) {
        this.idStr = idStr;
        this.entity = entity;
        this.checkIds = new MutableLiveData<>();
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final String idStr;
        public final GraphEntity entity;

        public Factory(String idStr, GraphEntity entity) {
            this.idStr = idStr;
            this.entity = entity;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Whatever class is requested, a CheckViewModel is returned through an unchecked cast,
            // so this factory serves only CheckViewModel lookups.
            return (T) new CheckViewModel(this.idStr, this.entity);
        }
    }
}
