package app.checker.model;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterException;

import xyz.evvonor.twitter.kataomoi.checker.R;

/**
 * エラーコードとエラーメッセージ持つクラスです
 *
 * @param message エラーメッセージ
 * @param code エラーコード
 */
public final class ErrorMessage {
    public final String message;
    public int code;

    /**
     * A null exception gives the generic dialog_error_massage text. An n_2 picks a per-code string
     * formatted with the status code, the error code and b().
     */
    public ErrorMessage(Context context, TwitterException exception) {
        String string;
        code = -1;

        if (exception == null) {
            string = context.getString(R.string.dialog_error_massage);
        } else {
            String format;
            if (exception instanceof TwitterApiException) {
                TwitterApiException apiException = (TwitterApiException) exception;
                int statusCode = apiException.getStatusCode();
                code = apiException.getErrorCode();
                // Codes not listed fall back to dialog_error_massage with the same three
                // arguments. String.format ignores arguments the pattern does not use.
                switch (apiException.getErrorCode()) {
                    case 17:
                        format = context.getString(R.string.twitter_error_17, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 32:
                        format = context.getString(R.string.twitter_error_32, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 34:
                        format = context.getString(R.string.twitter_error_34, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 50:
                        format = context.getString(R.string.twitter_error_50, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 63:
                        format = context.getString(R.string.twitter_error_63, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 64:
                        format = context.getString(R.string.twitter_error_64, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 88:
                        format = context.getString(R.string.twitter_error_88, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 89:
                        format = context.getString(R.string.twitter_error_89, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 135:
                        format = context.getString(R.string.twitter_error_135, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 160:
                        format = context.getString(R.string.twitter_error_160, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    case 161:
                        format = context.getString(R.string.twitter_error_161, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                    default:
                        format = context.getString(R.string.dialog_error_massage, statusCode, apiException.getErrorCode(), apiException.getErrorMessage());
                        break;
                }
                string = format;
            } else if (exception instanceof TwitterAuthException) {
                String message = exception.getMessage();
                if (message == null) {
                    message = context.getString(R.string.twitter_error_unknown);
                }
                this.message = message;
                return;
            } else {
                string = context.getString(R.string.twitter_error_unknown);
            }
        }

        this.message = string;
    }
}
