package app.checker.model;

import com.twitter.sdk.android.core.models.User;

import java.util.List;

import q.r.t_2;

/**
 * Adds the looked-up user list beside the inherited state value.
 */
public final class UserListViewModel extends StateViewModel {
    public t_2<List<User>> users;

    public UserListViewModel() {
        this.users = new t_2<>();
    }

}
