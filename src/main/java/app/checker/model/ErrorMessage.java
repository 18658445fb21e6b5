/*
 * Turns an exception into a user-facing message and an error code. For an n_2 exception, the code
 * comes from a() and the message from a resource chosen by that code. Every other case leaves the
 * code at -1.
 */
package app.checker.model;

import android.content.Context;

import xyz.evvonor.twitter.kataomoi.checker.R;

/**
 * エラーコードとエラーメッセージ持つクラスです
 *
 * @param message エラーメッセージ
 * @param code エラーコード
 */
public final class ErrorMessage {
    /**
     * Assigned exactly once by the constructor on every branch, including the early return.
     */
    public final String message;
    /**
     * Stays -1 unless the exception is an n_2.
     */
    public int code;

    public ErrorMessage(Context context, r.h.a.a.a.u_2 exception) {
        String string;
        code = -1;

        // A null exception yields the generic dialog message with no format arguments.
        if (exception == null) {
            string = context.getString(R.string.dialog_error_massage);
        } else {
            String format;
            if (exception instanceof r.h.a.a.a.n_2) {
                r.h.a.a.a.n_2 apiException = (r.h.a.a.a.n_2) exception;
                int statusCode = apiException.p;
                code = apiException.a();
                // Eleven codes have their own resource, each formatted with p, a() and b() as its
                // three arguments. For example, a() returning 88 selects twitter_error_88 and sets
                // code to 88, while 999 falls to the default.
                switch (apiException.a()) {
                    case 17:
                        format = context.getString(R.string.twitter_error_17, statusCode, apiException.a(), apiException.b());
                        break;
                    case 32:
                        format = context.getString(R.string.twitter_error_32, statusCode, apiException.a(), apiException.b());
                        break;
                    case 34:
                        format = context.getString(R.string.twitter_error_34, statusCode, apiException.a(), apiException.b());
                        break;
                    case 50:
                        format = context.getString(R.string.twitter_error_50, statusCode, apiException.a(), apiException.b());
                        break;
                    case 63:
                        format = context.getString(R.string.twitter_error_63, statusCode, apiException.a(), apiException.b());
                        break;
                    case 64:
                        format = context.getString(R.string.twitter_error_64, statusCode, apiException.a(), apiException.b());
                        break;
                    case 88:
                        format = context.getString(R.string.twitter_error_88, statusCode, apiException.a(), apiException.b());
                        break;
                    case 89:
                        format = context.getString(R.string.twitter_error_89, statusCode, apiException.a(), apiException.b());
                        break;
                    case 135:
                        format = context.getString(R.string.twitter_error_135, statusCode, apiException.a(), apiException.b());
                        break;
                    case 160:
                        format = context.getString(R.string.twitter_error_160, statusCode, apiException.a(), apiException.b());
                        break;
                    case 161:
                        format = context.getString(R.string.twitter_error_161, statusCode, apiException.a(), apiException.b());
                        break;
                    // Codes not listed above reuse the generic dialog resource, this time with the
                    // same three arguments.
                    default:
                        format = context.getString(R.string.dialog_error_massage, statusCode, apiException.a(), apiException.b());
                        break;
                }
                string = format;
            } else if (exception instanceof com.twitter.sdk.android.core.TwitterAuthException) {
                String message = exception.getMessage();
                if (message == null) {
                    message = context.getString(R.string.twitter_error_unknown);
                }
                this.message = message;
                return;
            } else {
                // Any other exception type gets the unknown-error resource.
                string = context.getString(R.string.twitter_error_unknown);
            }
        }

        this.message = string;
    }
}
