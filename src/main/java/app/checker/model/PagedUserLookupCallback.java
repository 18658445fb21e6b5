/*
 * Collects one page of looked-up users into a shared list for a UserActionViewModel. d wraps each
 * User in a WrapUser keyed by page and position and stamped with its status time, then queues the
 * page and calls advance. The view model's finished flag is shared by all pages, so after c
 * handles the first exception no further pages are queued.
 */
package app.checker.model;

import com.twitter.sdk.android.core.models.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

import app.util.AppUtilKt;

public final class PagedUserLookupCallback extends r.h.a.a.a.c {
    public final UserActionViewModel viewModel;
    public final List users;

    public final int page;

    @Override
    public void c(final r.h.a.a.a.u_2 exception) {
        AppUtilKt.logResponse("getTwitterUserLookup failure = ", exception);
        // Only the first exception across pages acts; later ones are just logged.
        if (!this.viewModel.finished) {
            this.viewModel.finished = true;
            UserActionViewModel.advance(this.viewModel);
            this.viewModel.state.postValue(new ViewState.ErrorState(exception));
        }
    }

    @Override
    public void d(final r.h.a.a.a.i result) {
        // A null result or list skips the loop but still reaches the queueing below, so the page
        // is queued with whatever users already holds.
        if (result != null) {
            final List<User> list = (List<User>) result.a;
            if (list != null) {
                final Locale english = Locale.ENGLISH;
                // The English locale makes day and month names parse the same whatever the
                // device's language setting.
                final SimpleDateFormat twitterDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy", english);
                for (final User user : list) {
                    if (user.status != null) {
                        try {
                            final Date date = twitterDateFormat.parse(user.status.createdAt);
                            final long time = date.getTime();
                            final Date createdDate = new Date(time);
                            // The index is the list size before adding, so if users already holds
                            // 3 items the next user gets position 3.
                            this.users.add(new WrapUser(UserActionViewModel.encodeKey(this.viewModel, this.page, this.users.size()), createdDate.getTime(), user));
                            continue;
                        }
                        catch (Exception ex) {
                            // An unparseable creation time stores 0 instead of dropping the user.
                            this.users.add(new WrapUser(UserActionViewModel.encodeKey(this.viewModel, this.page, this.users.size()), 0L, user));
                            continue;
                        }
                    }
                    this.users.add(new WrapUser(UserActionViewModel.encodeKey(this.viewModel, this.page, this.users.size()), 0L, user));
                }
            }
        }
        if (!this.viewModel.finished) {
            this.viewModel.pending.add(new UserActionViewModel.LookupUserDto(this.page, this.users));
            UserActionViewModel.advance(this.viewModel);
        }
    }

    public PagedUserLookupCallback(final UserActionViewModel viewModel, final List users, final int page) {
        this.viewModel = viewModel;
        this.users = users;
        this.page = page;
    }
}
