/*
 * Handles the Boolean result of a block action. True posts Done to the view model's state and the
 * captured user to currentUser; false changes nothing.
 */
package app.checker.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

public final class BlockResultLambda extends Lambda implements Function1 {
    public final UserActionViewModel viewModel;

    public final WrapUser user;

    public BlockResultLambda(final UserActionViewModel viewModel, final WrapUser user) {
        super(1);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public Object invoke(final Object result) {
        // A null result throws NullPointerException when unboxed.
        if ((Boolean) result) {
            this.viewModel.state.postValue(ViewState.Done.INSTANCE);
            this.viewModel.currentUser.postValue(this.user);
        }
        return Unit.INSTANCE;
    }
}
