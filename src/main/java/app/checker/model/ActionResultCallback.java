/*
 * A one-argument callback handed to each per-user request: given the request's Boolean outcome, it
 * either asks the view model to act on the next position of the same list or posts a (false,
 * index) result and the Done state, which ends the run. All four kind branches run the same body,
 * so kind only picks a branch, and any kind outside 0 to 3 throws. viewModel, userList and index
 * are fixed when the callback is built, one callback per step.
 */
package app.checker.model;

import java.util.List;

/**
 * Continues with the next user on success; otherwise reports the failed index and finishes.
 * kind: 0 unfollow, 1 follow, 2 unmute, 3 block destroy.
 */
public final class ActionResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;
    /**
     * Held as Object and cast to UserActionViewModel on every call, so any other type fails with
     * ClassCastException.
     */
    public final Object viewModel;
    public final Object userList;

    /**
     * success is cast and unboxed, so it must be a non-null Boolean.
     */
    @Override
    public final Object invoke(Object success) {
        int action = kind;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        throw null;
                    }
                    if ((Boolean) success) {
                        ((UserActionViewModel) viewModel).processNext((List) userList, index + 1);
                    } else {
                        ((UserActionViewModel) viewModel).result.postValue(new kotlin.Pair<>(Boolean.FALSE, index));
                        ((UserActionViewModel) viewModel).state.postValue(ViewState.Done.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                if ((Boolean) success) {
                    ((UserActionViewModel) viewModel).processNext((List) userList, index + 1);
                } else {
                    ((UserActionViewModel) viewModel).result.postValue(new kotlin.Pair<>(Boolean.FALSE, index));
                    ((UserActionViewModel) viewModel).state.postValue(ViewState.Done.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            if ((Boolean) success) {
                ((UserActionViewModel) viewModel).processNext((List) userList, index + 1);
            } else {
                ((UserActionViewModel) viewModel).result.postValue(new kotlin.Pair<>(Boolean.FALSE, index));
                ((UserActionViewModel) viewModel).state.postValue(ViewState.Done.INSTANCE);
            }
            return kotlin.Unit.INSTANCE;
        }
        // E.g. index 2: success calls processNext(userList, 3); failure posts (false, 2) and then
        // Done.
        if ((Boolean) success) {
            ((UserActionViewModel) viewModel).processNext((List) userList, index + 1);
        } else {
            ((UserActionViewModel) viewModel).result.postValue(new kotlin.Pair<>(Boolean.FALSE, index));
            ((UserActionViewModel) viewModel).state.postValue(ViewState.Done.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActionResultCallback(int kind, int index, Object viewModel, Object userList) {
        super(1);
        this.kind = kind;
        this.index = index;
        this.viewModel = viewModel;
        this.userList = userList;
    }
}
