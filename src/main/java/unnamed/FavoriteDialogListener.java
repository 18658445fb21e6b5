/*
 * Handles a button press in the top screen's rate-the-app dialog. It logs a TOP event, closes the
 * dialog, shows a follow-up message on the activity and then saves the answer as the Favorite flag
 * in the Dialog shared preferences. Kind 0 saves true and kind 1 saves false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.prefs.AppPrefs;
import app.util.AppUtilKt;

import kotlin.jvm.internal.Intrinsics;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity;

public final class FavoriteDialogListener implements DialogInterface.OnClickListener {
  // 0 handles the "like" answer, 1 the "dislike" answer.
  public final int kind;
  
  /**
   * Cast to TopActivity on every click, so it must be that activity; it supplies the message
   * string and hosts the message dialog.
   */
  public final Object target;
  
  public FavoriteDialogListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Activity activity;
    String message;
    Context context;
    switch (this.kind) {
      default:
        // `throw null` raises NullPointerException, so any kind other than 0 or 1 fails here.
        throw null;
      case 1:
        AppUtilKt.sendEvent("TOP", "DISLIKE", null);
        // The rating dialog is dismissed before the message dialog is opened on the same activity.
        dialog.dismiss();
        activity = (TopActivity)this.target;
        message = activity.getString(R.string.top_app_not_favorite_massage);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.top_app_not_favorite_massage)");
        AppUtilKt.showMessageDialog(activity, message);
        // AppPrefs.appContext must already be set. If it is null, the Kotlin runtime throws
        // UninitializedPropertyAccessException, after the message has already been shown and
        // without saving the answer.
        context = AppPrefs.appContext;
        if (context != null) {
          // Mode 0 is MODE_PRIVATE, and commit() writes synchronously on the calling thread.
          context.getSharedPreferences("Dialog", 0).edit().putBoolean("Favorite", false).commit();
          return;
        } 
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
      case 0:
        break;
    } 
    // Kind 0 breaks out of the switch and runs this shared tail.
    AppUtilKt.sendEvent("TOP", "LIKE", null);
    dialog.dismiss();
    activity = (TopActivity)this.target;
    message = activity.getString(R.string.top_app_favorite_massage);
    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.top_app_favorite_massage)");
    AppUtilKt.showMessageDialog(activity, message);
    context = AppPrefs.appContext;
    if (context != null) {
      context.getSharedPreferences("Dialog", 0).edit().putBoolean("Favorite", true).commit();
      return;
    } 
    Intrinsics.throwUninitializedPropertyAccessException("appContext");
    throw null;
  }
}
