/*
 * Default callback for SimpleAccountAdapter: a one-argument Kotlin function that does nothing with
 * the session and returns Unit. It stays in place until setListener replaces it, so early taps
 * have no effect.
 */
package app.account.list;

import com.twitter.sdk.android.core.TwitterSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSimpleAccountListener extends Lambda<Unit> implements Function1<TwitterSession, Unit> {
    public static final NoOpSimpleAccountListener INSTANCE = new NoOpSimpleAccountListener();

    public NoOpSimpleAccountListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TwitterSession session) {
        Intrinsics.f(session, "it");
        return Unit.INSTANCE;
    }
}
