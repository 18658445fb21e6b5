/*
 * Opens one of the history detail screen's user lists when a button is tapped. Each kind logs a
 * HISTORY_DETAIL event labelled with the list's name and reads the list title from the activity.
 * It then calls ListActivity.Companion.launch with that title, the activity's idStr2, a list code
 * and the datetime of the activity's entity. Kind 0 falls through to the shared tail, and kinds
 * outside 0 to 6 throw NullPointerException. Each code passed here is 100 more than the code
 * TopMenuClickListener passes to startListActivity for the same title resource.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.util.AppUtilKt;

import kotlin.jvm.internal.Intrinsics;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.activity.HistoryDetailActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity;

public final class HistoryDetailClickListener implements View.OnClickListener {
  // Selects which list of the history detail screen this listener opens.
  public final int kind;
  
  /**
   * Must be a HistoryDetailActivity. Its private idStr2 and entity are read through its static
   * access$ accessors on every click, so each tap sees their current values.
   */
  public final Object target;
  
  @Override
  public final void onClick(View view) {
    String str;
    ListActivity.Companion launcher;
    HistoryDetailActivity historyDetailActivity;
    // Kind to code: 0→101, 1→111, 2→102, 3→107, 4→108, 5→105, 6→106. The codes do not follow kind
    // order, so edit the kind, title resource, event label and code together.
    switch (this.kind) {
      default:
        throw null;
      case 6:
        // The Japanese event labels name the same lists as the title string resources in each
        // case.
        AppUtilKt.sendEvent("HISTORY_DETAIL", "最近フォロー解除された", null);
        launcher = ListActivity.Companion;
        historyDetailActivity = (HistoryDetailActivity)this.target;
        str = (String)historyDetailActivity.getString(R.string.top1_delete_follower);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_delete_follower)");
        // Kind 6 uses the delete-follower title and code 106, which is the top screen's code 6
        // plus 100.
        launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 106, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
        return;
      case 5:
        AppUtilKt.sendEvent("HISTORY_DETAIL", "最近フォロー解除した", null);
        launcher = ListActivity.Companion;
        historyDetailActivity = (HistoryDetailActivity)this.target;
        str = (String)historyDetailActivity.getString(R.string.top1_delete_follow);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_delete_follow)");
        // Kind 5 uses the delete-follow title and code 105.
        launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 105, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
        return;
      case 4:
        AppUtilKt.sendEvent("HISTORY_DETAIL", "最近フォローされた", null);
        launcher = ListActivity.Companion;
        historyDetailActivity = (HistoryDetailActivity)this.target;
        str = (String)historyDetailActivity.getString(R.string.top1_new_follower);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_new_follower)");
        // Kind 4 uses the new-follower title and code 108.
        launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 108, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
        return;
      case 3:
        AppUtilKt.sendEvent("HISTORY_DETAIL", "最近フォローした", null);
        launcher = ListActivity.Companion;
        historyDetailActivity = (HistoryDetailActivity)this.target;
        str = (String)historyDetailActivity.getString(R.string.top1_new_follow);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_new_follow)");
        // Kind 3 uses the new-follow title and code 107.
        launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 107, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
        return;
      case 2:
        AppUtilKt.sendEvent("HISTORY_DETAIL", "片思われ", null);
        launcher = ListActivity.Companion;
        historyDetailActivity = (HistoryDetailActivity)this.target;
        str = (String)historyDetailActivity.getString(R.string.top1_kataomoware);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_kataomoware)");
        // Kind 2 uses the kataomoware title and code 102.
        launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 102, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
        return;
      case 1:
        AppUtilKt.sendEvent("HISTORY_DETAIL", "両思い", null);
        launcher = ListActivity.Companion;
        historyDetailActivity = (HistoryDetailActivity)this.target;
        str = (String)historyDetailActivity.getString(R.string.top1_ryoomoi);
        Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_ryoomoi)");
        // Kind 1 uses the ryoomoi title and code 111, which matches the top screen's 11 plus 100.
        launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 111, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
        return;
      case 0:
        // Kind 0 leaves the switch and opens the kataomoi list below.
        break;
    } 
    AppUtilKt.sendEvent("HISTORY_DETAIL", "片思い", null);
    launcher = ListActivity.Companion;
    historyDetailActivity = (HistoryDetailActivity)this.target;
    str = (String)historyDetailActivity.getString(R.string.top1_kataomoi);
    Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.top1_kataomoi)");
    // Code 101 corresponds to the top screen's kataomoi code 1.
    launcher.launch((Activity)historyDetailActivity, str, HistoryDetailActivity.access$getIdStr2$p((HistoryDetailActivity)this.target), 101, HistoryDetailActivity.access$getEntity$p((HistoryDetailActivity)this.target).getDatetime());
  }

  public HistoryDetailClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
