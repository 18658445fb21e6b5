/*
 * Handles the Boolean result of a follow action. On true it posts Done to state and the captured
 * user to currentUser; on false it does nothing.
 */
package app.checker.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

public final class FollowResultLambda extends Lambda implements Function1 {
    public final UserActionViewModel viewModel;
    public final WrapUser user;

    public FollowResultLambda(final UserActionViewModel viewModel, final WrapUser user) {
        super(1);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public Object invoke(final Object result) {
        // Unboxing fails with NullPointerException if the result is null.
        if ((Boolean) result) {
            this.viewModel.state.postValue(ViewState.Done.INSTANCE);
            this.viewModel.currentUser.postValue(this.user);
        }
        return Unit.INSTANCE;
    }
}
