/*
 * Default callback for AccountAdapter: a one-argument Kotlin function that ignores the session and
 * returns Unit. It fills onAccountClick until setListener installs a real callback.
 */
package app.account.list;

import com.twitter.sdk.android.core.TwitterSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAccountListener extends Lambda<Unit> implements Function1<TwitterSession, Unit> {
    public static final NoOpAccountListener INSTANCE = new NoOpAccountListener();

    public NoOpAccountListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TwitterSession session) {
        Intrinsics.f(session, "it");
        return Unit.INSTANCE;
    }
}
