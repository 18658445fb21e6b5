/*
 * Handles the two taps on a list row: the picture opens the user's profile page through a view
 * intent, and the row button marks the view model Idle, then sends one follow, unfollow, unmute or
 * block request for that user, chosen by the view model's mode.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import android.content.Intent;
import android.net.Uri;

import com.twitter.sdk.android.core.models.User;

import java.util.List;


import app.account.list.WrapUserAdapter;
import app.checker.model.BlockResultLambda;
import app.checker.model.FavoriteResultLambda;
import app.checker.model.FollowResultLambda;
import app.checker.model.MuteResultLambda;
import app.checker.model.UserActionViewModel;
import app.checker.model.ViewState;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

/**
 * The list rows' listener: the picture opens the user's profile, and the row button runs the list
 * type's action on that one user. Its result lambda posts Done and the user, which
 * ListActivity.ActionResultListener turns into a toast and the row's removal.
 */
public final class UserListClickListener implements WrapUserAdapter.WrapUserListener {
    public final ListActivity activity;
    public final List<WrapUser> list;

    public UserListClickListener(ListActivity activity, List<WrapUser> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onUserClick(User user) {
        // If no app can handle the view intent, startActivity throws ActivityNotFoundException.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + user.screenName)));
    }

    @Override
    public final void onWrapUserClick(WrapUser wrapUser) {
        UserActionViewModel viewModel = this.activity.getViewModel();
        // Idle shows the progress overlay until the request reports back.
        viewModel.state.setValue(ViewState.Idle.INSTANCE);
        // The request is keyed by idStr, the id as a string, while the result lambda keeps the
        // whole WrapUser.
        String userId = wrapUser.getUser().idStr;
        // The same actions by list type as the toast in ListActivity.ActionResultListener; each
        // call has its own one of the four result lambdas (they do the same).
        switch (viewModel.mode) {
            // Routing by mode: 1, 7, 9 and 11 fall through to unfollowUser, 2 goes to followUser,
            // 3 to unmuteUser, and any other value, such as 0 or 4, to blockUser.
            case 1:
            case 7:
            case 9:
            case 11:
                viewModel.unfollowUser(userId, new FavoriteResultLambda(viewModel, wrapUser));
                // Each break ends its case, so one tap sends exactly one request.
                break;
            case 2:
                viewModel.followUser(userId, new FollowResultLambda(viewModel, wrapUser));
                break;
            case 3:
                viewModel.unmuteUser(userId, new MuteResultLambda(viewModel, wrapUser));
                break;
            default:
                viewModel.blockUser(userId, new BlockResultLambda(viewModel, wrapUser));
                break;
        }
    }
}
