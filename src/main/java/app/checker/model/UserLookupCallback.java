/*
 * Feeds a UserListViewModel: c logs the exception and posts an ErrorState, and d posts the user
 * list the response carries.
 */
package app.checker.model;

import com.twitter.sdk.android.core.models.User;

import java.util.List;

import app.util.AppUtilKt;

public final class UserLookupCallback extends r.h.a.a.a.c<List<User>> {
    public final UserListViewModel viewModel;

    @Override
    public void c(r.h.a.a.a.u_2 exception) {
        AppUtilKt.logResponse("getTwitterUserLookup failure = ", exception);
        this.viewModel.state.postValue(new ViewState.ErrorState(exception));
    }

    @Override
    public void d(r.h.a.a.a.i response) {
        // A null response or list returns silently, leaving both users and state unchanged; this
        // class never posts Done.
        if (response == null) {
            return;
        }
        List<User> users = (List<User>) response.a;
        if (users == null) {
            return;
        }
        this.viewModel.users.postValue(users);
    }

    public UserLookupCallback(UserListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
