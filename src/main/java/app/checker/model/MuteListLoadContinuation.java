/*
 * Coroutine body that reads one user's rows from the user DAO and posts them to the view model's
 * messages. The rows are filtered by the user id and by the value from formatDate$default(0L, 1).
 * create makes a fresh instance for a new completion and stores the scope. invokeSuspend does the
 * read, and invoke repeats the same read directly.
 */
package app.checker.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import app.data.dao.UserDao;
import app.util.AppUtilKt;

@DebugMetadata(c ="xyz.evvonor.twitter.kataomoi.checker.model.ListViewModel$getMuteList$1", f ="ListViewModel.kt", l ={}, m ="invokeSuspend")
public final class MuteListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    public final UserActionViewModel viewModel;
    public final String userId;

    @Override
    public final Object invoke(Object value, Object completionObject) {
        Continuation completion = (Continuation) completionObject;
        UserActionViewModel viewModel = this.viewModel;
        String userId = this.userId;
        completion.getContext();
        final UserDao n = KataomoiApplication.getDatabase().userDao();
        viewModel.messages.postValue(n.findKataomowareByIdStrAndDate(userId, AppUtilKt.formatDate$default(0L, 1)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final UserDao n = KataomoiApplication.getDatabase().userDao();
        // Only messages is posted; state is left unchanged, so no Done or error state comes from
        // this body.
        this.viewModel.messages.postValue(n.findKataomowareByIdStrAndDate(this.userId, AppUtilKt.formatDate$default(0L, 1)));
        return Unit.INSTANCE;
    }

    // The superclass arity of 2 matches the scope and completion parameters of invoke.
    public MuteListLoadContinuation(UserActionViewModel viewModel, String userId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final MuteListLoadContinuation listViewModel$getMuteList$1 = new MuteListLoadContinuation(this.viewModel, this.userId, completion);
        listViewModel$getMuteList$1.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) listViewModel$getMuteList$1;
    }
}
