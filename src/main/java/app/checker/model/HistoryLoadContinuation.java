/*
 * Coroutine body that loads every GraphEntity stored for one user id and publishes the list to a
 * HistoryViewModel. create makes a fresh instance bound to a new completion and records the scope.
 * invokeSuspend then queries the graph DAO, posts the list to histories and marks the state Done.
 * invoke performs the same query and posts directly rather than going through create.
 */
package app.checker.model;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

@DebugMetadata(c ="xyz.evvonor.twitter.kataomoi.checker.model.HistoryViewModel$getHistory$1", f ="HistoryViewModel.kt", l ={}, m ="invokeSuspend")
public final class HistoryLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    public final HistoryViewModel viewModel;
    public final String userId;

    @Override
    public final Object invoke(Object value, Object completionObject) {
        Continuation completion = (Continuation) completionObject;
        HistoryViewModel viewModel = this.viewModel;
        String userId = this.userId;
        completion.getContext();
        // The DAO call runs on whichever thread executes this body; postValue delivers the results
        // to observers on the main thread.
        final List<GraphEntity> all = KataomoiApplication.getDatabase().graphDao().findByIdStr(userId);
        viewModel.histories.postValue(all);
        // Done is posted even when the list is empty; this body never posts an error state.
        viewModel.state.postValue(ViewState.Done.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final List<GraphEntity> all = KataomoiApplication.getDatabase().graphDao().findByIdStr(this.userId);
        this.viewModel.histories.postValue(all);
        this.viewModel.state.postValue(ViewState.Done.INSTANCE);
        return Unit.INSTANCE;
    }

    // Arity 2 matches invoke's two parameters, the scope value and the completion.
    public HistoryLoadContinuation(HistoryViewModel viewModel, String userId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final HistoryLoadContinuation historyLoadContinuation = new HistoryLoadContinuation(this.viewModel, this.userId, completion);
        historyLoadContinuation.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) historyLoadContinuation;
    }
}
