// kotlinx.coroutines.CancellableContinuation under the obfuscated name the first commit's Java casts
// to. The library makes the continuation; ReportWorker hands it round in an h, which passes every
// call on to it.
package n.a;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class h<T> implements CancellableContinuation<T> {
    private final CancellableContinuation<T> continuation;

    public h(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public boolean isActive() {
        return continuation.isActive();
    }

    @Override
    public boolean isCompleted() {
        return continuation.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return continuation.isCancelled();
    }

    @Override
    public Object tryResume(T value, Object idempotent) {
        return continuation.tryResume(value, idempotent);
    }

    @Override
    public Object tryResume(T value, Object idempotent, Function1<? super Throwable, Unit> onCancellation) {
        return continuation.tryResume(value, idempotent, onCancellation);
    }

    @Override
    public Object tryResumeWithException(Throwable exception) {
        return continuation.tryResumeWithException(exception);
    }

    @Override
    public void completeResume(Object token) {
        continuation.completeResume(token);
    }

    @Override
    public void initCancellability() {
        continuation.initCancellability();
    }

    @Override
    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    @Override
    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }

    @Override
    public void resumeUndispatched(CoroutineDispatcher dispatcher, T value) {
        continuation.resumeUndispatched(dispatcher, value);
    }

    @Override
    public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        continuation.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public void resume(T value, Function1<? super Throwable, Unit> onCancellation) {
        continuation.resume(value, onCancellation);
    }
}
