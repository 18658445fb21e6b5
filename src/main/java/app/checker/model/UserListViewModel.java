/*
 * View model exposing a LiveData of Twitter users, filled by UserLookupCallback, alongside the
 * inherited view state.
 */
package app.checker.model;

import com.twitter.sdk.android.core.models.User;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class UserListViewModel extends StateViewModel {
    public MutableLiveData<List<User>> users;

    public UserListViewModel() {
        this.users = new MutableLiveData<>();
    }

}
