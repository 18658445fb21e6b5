/*
 * Handles the top screen's buttons, with kind selecting the action and every action first logging
 * a TOP event. Most kinds open a user list through TopActivity.access$startListActivity with a
 * title string and a list code. Kind 5 shares the root layout with a text built from the three
 * counts, kind 6 opens the option menu drawer and kind 7 starts HistoryActivity for the signed-in
 * user. Kinds outside 0 to 13 throw NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.twitter.sdk.android.core.models.User;

import app.util.AppUtilKt;

import kotlin.jvm.internal.Intrinsics;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.activity.HistoryActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity;

public final class TopMenuClickListener implements View.OnClickListener {
  // Selects which button of the top screen this listener handles.
  public final int kind;
  /**
   * Must be a TopActivity. Its user, checkIds and cached views are read when the click happens,
   * not when the listener is built.
   */
  public final Object target;
  
  @Override
  public final void onClick(View view) {
    String string;
    // Kind to list code: 0→4, 1→7, 2→8, 3→5, 4→6, 8→9, 9→10, 10→1, 11→11, 12→2, 13→3. The codes do
    // not follow kind order.
    switch (this.kind) {
      default:
        throw null;
      case 13:
        AppUtilKt.sendEvent("TOP", "ミュート", null);
        string = ((TopActivity)this.target).getString(R.string.top1_mute);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_mute)");
        // Mute list, code 3.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 3);
        return;
      case 12:
        AppUtilKt.sendEvent("TOP", "片思われ", null);
        string = ((TopActivity)this.target).getString(R.string.top1_kataomoware);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_kataomoware)");
        // Kataomoware list, code 2.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 2);
        return;
      case 11:
        AppUtilKt.sendEvent("TOP", "両思い", null);
        string = ((TopActivity)this.target).getString(R.string.top1_ryoomoi);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_ryoomoi)");
        // Ryoomoi list, code 11.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 11);
        return;
      case 10:
        // This is the only event here that carries a value: the current kataomoi count as a
        // decimal string.
        AppUtilKt.sendEvent("TOP", "片思い", String.valueOf(((TopActivity)this.target).checkIds.getKataomoiIds()));
        string = ((TopActivity)this.target).getString(R.string.top1_kataomoi);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_kataomoi)");
        // Kataomoi list, code 1.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 1);
        return;
      case 9:
        AppUtilKt.sendEvent("TOP", "フォロワー", null);
        string = ((TopActivity)this.target).getString(R.string.top1_follower);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_follower)");
        // Follower list, code 10.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 10);
        return;
      case 8:
        AppUtilKt.sendEvent("TOP", "フォロー", null);
        string = ((TopActivity)this.target).getString(R.string.top1_follow);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_follow)");
        // Follow list, code 9.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 9);
        return;
      case 7:
        AppUtilKt.sendEvent("TOP", "履歴", null);
        User user = ((TopActivity)this.target).user;
        // If the user is not loaded yet, the tap only logs the event and opens nothing.
        if (user != null) {
          String idStr = user.idStr;
          Intrinsics.checkExpressionValueIsNotNull(idStr, "user.idStr");
          Intent intent = new Intent((TopActivity)this.target, HistoryActivity.class);
          // HistoryActivity receives the user's id string under the extra key "idStr".
          intent.putExtra("idStr", idStr);
          ((TopActivity)this.target).startActivity(intent);
        } 
        return;
      case 6:
        AppUtilKt.sendEvent("TOP", "メニュー", null);
        // The drawer layout is looked up through the activity's view cache on each tap.
        DrawerLayout drawerLayout = (DrawerLayout)((TopActivity)this.target).findCachedView(R.id.drawerLayout);
        // The drawer is the menu fragment, which the layout places at Gravity.START.
        View drawerView = ((TopActivity)this.target).findCachedView(R.id.optionMenuFragment);
        // If the menu fragment's view is missing, the code throws IllegalArgumentException rather
        // than ignoring the tap.
        if (drawerView != null) {
          // `true` requests an animated opening.
          drawerLayout.openDrawer(drawerView, true);
          return;
        } 
        throw new IllegalArgumentException("No drawer view found with gravity START");
      case 4:
        AppUtilKt.sendEvent("TOP", "最近フォロー解除された", null);
        string = ((TopActivity)this.target).getString(R.string.top1_delete_follower);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_delete_follower)");
        // Delete-follower list, code 6.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 6);
        return;
      case 3:
        AppUtilKt.sendEvent("TOP", "最近フォロー解除した", null);
        string = ((TopActivity)this.target).getString(R.string.top1_delete_follow);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_delete_follow)");
        // Delete-follow list, code 5.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 5);
        return;
      case 2:
        AppUtilKt.sendEvent("TOP", "最近フォローされた", null);
        string = ((TopActivity)this.target).getString(R.string.top1_new_follower);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_new_follower)");
        // New-follower list, code 8.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 8);
        return;
      case 1:
        AppUtilKt.sendEvent("TOP", "最近フォローした", null);
        string = ((TopActivity)this.target).getString(R.string.top1_new_follow);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_new_follow)");
        // New-follow list, code 7.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 7);
        return;
      case 0:
        AppUtilKt.sendEvent("TOP", "ブロック", null);
        string = ((TopActivity)this.target).getString(R.string.top1_block);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.top1_block)");
        // Block list, code 4.
        TopActivity.access$startListActivity((TopActivity)this.target, string, 4);
        return;
      case 5:
        // Kind 5 breaks out of the switch to the share tail below.
        break;
    } 
    AppUtilKt.sendEvent("TOP", "共有", null);
    // The root layout must exist; otherwise the null check below throws before anything is shared.
    FrameLayout layout = (FrameLayout)((TopActivity)this.target).findCachedView(R.id.mainRootLayout);
    Intrinsics.checkExpressionValueIsNotNull(layout, "mainRootLayout");
    // Each count is formatted into its own string first, and the three results fill top_share_text
    // in the order kataomoi, ryoomoi, kataomoware. For example, counts of 3, 5 and 2 each go into
    // their count template, and those three strings become the share text's arguments.
    String str = ((TopActivity)this.target).getString(R.string.top_share_text, new Object[] { ((TopActivity)this.target).getString(R.string.top_kataomoi_count, new Object[] { Integer.valueOf(((TopActivity)this.target).checkIds.getKataomoiIds()) }), ((TopActivity)this.target).getString(R.string.top_ryoomoi_count, new Object[] { Integer.valueOf(((TopActivity)this.target).checkIds.getRyoomoiIds()) }), ((TopActivity)this.target).getString(R.string.top_kataomoware_count, new Object[] { Integer.valueOf(((TopActivity)this.target).checkIds.getKataomowareIds()) }) });
    Intrinsics.checkExpressionValueIsNotNull(str, "getString(\n        R.str…Ids.kataomowareIds)\n    )");
    // The root layout and the composed text are passed together to shareView.
    AppUtilKt.shareView((TopActivity)this.target, layout, str);
  }

  public TopMenuClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
