/*
 * Adapts a result callback into two Kotlin functions: the success function receives the User taken
 * from a non-null result, and the failure function receives the exception after it is logged.
 */
package app.twitter.usersync;

import com.twitter.sdk.android.core.models.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtilKt;

import r.h.a.a.a.c;
import r.h.a.a.a.i;
import r.h.a.a.a.u_2;

public final class VerifyCredentialsCallback extends c<User> {
    public final Function1 successCallback;
    public final Function1 failureCallback;

    @Override
    public void c(u_2 exception) {
        AppUtilKt.logResponse("twitter verifyCredentials success failure", exception);
        this.failureCallback.invoke(exception);
    }

    @Override
    public void d(i<User> result) {
        // A null result calls neither function, so the caller is not notified.
        if (result != null) {
            Function1 onSuccess = this.successCallback;
            Object data = result.a;
            // A null data field throws here and never reaches successCallback.
            Intrinsics.checkNotNullExpressionValue(data, "result.data");
            onSuccess.invoke(data);
        }

    }

    public VerifyCredentialsCallback(Function1 successCallback, Function1 failureCallback) {
        super();
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }
}
