/*
 * Static helpers shared by the screens. They check login against the SDK's persisted session, log
 * failed API responses, send analytics events and screen names, share a snapshot of a view as a
 * PNG with text, show one-button dialogs, look up theme colours and format yyyy-MM-dd date
 * strings. The analytics helpers read the tracking model from KataomoiApplication and throw
 * NullPointerException when it is not set.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.checker.model.AnalyticsHolder;

import okhttp3.ResponseBody;

import androidx.appcompat.app.AlertDialog;

import com.twitter.sdk.android.core.PersistedSessionManager;
import r.h.a.a.a.k_2;
import r.h.a.a.a.n_2;
import r.h.a.a.a.t_2;
import r.h.a.a.a.u_2;
import r.h.a.a.a.v_2;

import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.R;

public final class AppUtilKt {
    /**
     * Returns true when the session manager taken from t_2.b() has an active session. The cast
     * requires that manager to be a PersistedSessionManager; any other implementation throws
     * ClassCastException.
     */
    public static final boolean isLoggedIn() {
        t_2 instance = t_2.b();
        Intrinsics.checkExpressionValueIsNotNull(instance, "TwitterCore.getInstance()");
        k_2<v_2> sessionManager = instance.b;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "TwitterCore.getInstance().sessionManager");
        PersistedSessionManager persistedSessionManager = (PersistedSessionManager) sessionManager;
        return persistedSessionManager.getActiveSession() != null;
    }

    /**
     * Logs at debug level, tag "hoge", the text "<massege> = <body> ". Body is the error body of
     * an n_2 response, or the literal null when response is not an n_2, has no Response, or has no
     * error body. For example, a response that is not an n_2 with massege "login" logs "login =
     * null ".
     */
    public static final void logResponse(String massege, u_2 response) {
        try {
            Intrinsics.checkParameterIsNotNull(massege, "massege");
            StringBuilder sb = new StringBuilder();
            sb.append(massege);
            sb.append(" = ");
            if (!(response instanceof n_2)) {
                response = null;
            }
            n_2 apiException = (n_2) response;
            String body = null;
            if (apiException != null) {
                retrofit2.Response<?> errorResponse = apiException.getResponse();
                if (errorResponse != null) {
                    ResponseBody errorBody = errorResponse.errorBody();
                    if (errorBody != null) {
                        // string() reads the whole body and consumes it, so nothing else can read
                        // this error body afterwards.
                        body = errorBody.string();
                    }
                }
            }
            sb.append(body);
            sb.append(' ');
            Log.d("hoge", sb.toString());
        } catch (IOException e) {
            // An IOException from reading the body is rethrown unchecked, so it reaches callers
            // even though the method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends one analytics event named eventName with a "click" parameter set to value, and adds a
     * "label" parameter only when labelEventId is non-null.
     */
    public static final void sendEvent(String eventName, String value, String labelEventId) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(value, "value");
        AnalyticsHolder trackingModel = KataomoiApplication.getTrackingModel();
        // An unset tracking model fails here with NullPointerException, before any Bundle is
        // built.
        Objects.requireNonNull(trackingModel);
        Bundle bundle = new Bundle();
        bundle.putString("click", value);
        if (labelEventId != null) {
            bundle.putString("label", labelEventId);
        }
        trackingModel.firebaseAnalytics.b.b(null, eventName, bundle, false, true, null);
    }

    public static final void sendScreen(Activity $this$sendScreen, String screenName) {
        Intrinsics.checkParameterIsNotNull($this$sendScreen, "$this$sendScreen");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        AnalyticsHolder trackingModel = KataomoiApplication.getTrackingModel();
        Objects.requireNonNull(trackingModel);
        // Reports screenName as the current screen for this activity; the null third argument
        // leaves the screen class override unset.
        trackingModel.firebaseAnalytics.setCurrentScreen($this$sendScreen, screenName, null);
    }

    /**
     * Writes a snapshot of view to cache/images/share.png, replacing any earlier one, exposes it
     * through the "<package>.fileprovider" FileProvider authority and starts a SEND intent
     * carrying that URI and shareText. The manifest must declare that provider with a path
     * covering the images cache folder, otherwise getUriForFile throws IllegalArgumentException.
     */
    public static final void shareView(Activity $this$share, View view, String shareText) {
        try {
            Intrinsics.checkParameterIsNotNull($this$share, "$this$share");
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(shareText, "shareText");
            // Render the view into a PNG in the cache directory
            view.setDrawingCacheEnabled(true);
            // Destroying the old cache while caching is enabled makes getDrawingCache render the
            // view again instead of returning an earlier bitmap.
            view.destroyDrawingCache();
            Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File cachePath = new File($this$share.getCacheDir(), "images");
            // The mkdirs result is ignored, so an images folder that already exists is fine.
            cachePath.mkdirs();
            File filePath = new File(cachePath, "share.png");
            FileOutputStream stream = new FileOutputStream(filePath.getAbsolutePath());
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            cache.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            Uri uriForFile = FileProvider.getUriForFile($this$share, $this$share.getPackageName() + ".fileprovider", filePath);
            Intrinsics.checkExpressionValueIsNotNull(uriForFile, "FileProvider.getUriForFi\u2026.fileprovider\", filePath)");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            intent.setFlags(1);
            intent.setDataAndType(uriForFile, $this$share.getContentResolver().getType(uriForFile));
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            $this$share.startActivity(intent);
        } catch (IOException e) {
            // An IOException from writing the file is rethrown unchecked to the caller.
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows a dialog titled R.string.error with msg and one close button that only dismisses it;
     * no other callback is attached.
     */
    public static final void showErrorDialog(Activity $this$showSimpleErrorDialog, String msg) {
        Intrinsics.checkParameterIsNotNull($this$showSimpleErrorDialog, "$this$showSimpleErrorDialog");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder($this$showSimpleErrorDialog);
        alertDialogBuilder.setTitle(R.string.error);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(R.string.close, DismissErrorListener.INSTANCE);
        alertDialogBuilder.show();
    }

    /**
     * Works like showErrorDialog but uses the R.string.confirm title and DismissMessageListener
     * for the close button.
     */
    public static final void showMessageDialog(Activity $this$showSimpleMassageDialog, String msg) {
        Intrinsics.checkParameterIsNotNull($this$showSimpleMassageDialog, "$this$showSimpleMassageDialog");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder($this$showSimpleMassageDialog);
        alertDialogBuilder.setTitle(R.string.confirm);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton(R.string.close, DismissMessageListener.INSTANCE);
        alertDialogBuilder.show();
    }

    /**
     * Resolves a theme attribute, following references because of the true flag, and returns the
     * raw data word. For a colour attribute that word is the ARGB int; if the attribute is not
     * found, data keeps its initial value of 0.
     */
    public static final int getAttrColor(Activity $this$getAttrColor, int res) {
        Intrinsics.checkParameterIsNotNull($this$getAttrColor, "$this$getAttrColor");
        TypedValue typedValue = new TypedValue();
        $this$getAttrColor.getTheme().resolveAttribute(res, typedValue, true);
        return typedValue.data;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone. Locale.JAPAN fixes only
     * the formatting conventions, not the zone.
     */
    public static final String formatDate(long time) {
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date(time));
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(\"yyyy-M\u2026JAPAN).format(Date(time))");
        return format;
    }

    /**
     * Default-argument bridge: when bit 0 of the mask i is set, time is replaced by the current
     * clock. So formatDate$default(x, 1) formats now and formatDate$default(x, 0) formats x.
     */
    public static String formatDate$default(long time, int i) {
        if ((i & 1) != 0) {
            time = System.currentTimeMillis();
        }
        return formatDate(time);
    }

    public static final String formatYesterday(long time) {
        // Subtracts a fixed 86,400,000 ms (60*60*24*1000) before formatting; the long casts do the
        // arithmetic in long.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(new Date(time - (((long) ((60 * 60) * 24)) * ((long) 1000))));
        Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(\n    \"y\u2026- (60 * 60 * 24 * 1000)))");
        return format;
    }

    /**
     * Rethrows any Throwable without declaring it. It never returns; the return type only allows
     * the throw sneakyThrow(...) form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The login screen's names for showMessageDialog and logResponse.
    public static final void showMessage(Activity activity, String msg) {
        showMessageDialog(activity, msg);
    }

    public static final void logError(String massege, u_2 exception) {
        logResponse(massege, exception);
    }
}
