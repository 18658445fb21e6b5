/*
 * Forwards a tap on a WrapUserAdapter row to the adapter's listener. The listener is read from the
 * view holder's adapter at click time, so a listener set or cleared later still takes effect. If
 * no listener is set, the tap does nothing. Kind 0 passes the unwrapped user and kind 1 passes the
 * WrapUser itself.
 */
package unnamed;

import android.view.View;

import app.account.list.WrapUserAdapter;

import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

public final class UserActionClickListener implements View.OnClickListener {
  // 0 reports the user, 1 reports the wrapped user to the adapter's listener.
  public final int kind;
  
  public final int capturedInt;
  
  /**
   * Cast to WrapUserViewHolder on click. The item is cast to WrapUser, so both must have those
   * types.
   */
  public final Object holder;
  
  public final Object item;
  
  public UserActionClickListener(int kind, int capturedInt, Object holder, Object item) {
    this.kind = kind;
    this.capturedInt = capturedInt;
    this.holder = holder;
    this.item = item;
  }
  
  @Override
  public final void onClick(View view) {
    WrapUserAdapter.WrapUserListener listener;
    switch (this.kind) {
      default:
        // Kinds other than 0 and 1 throw NullPointerException.
        throw null;
      case 1:
        listener = ((WrapUserAdapter.WrapUserViewHolder)this.holder).adapter.listener;
        if (listener != null)
          listener.onWrapUserClicked((WrapUser)this.item); 
        return;
      case 0:
        break;
    } 
    listener = ((WrapUserAdapter.WrapUserViewHolder)this.holder).adapter.listener;
    if (listener != null) {
      // The row's WrapUser is unwrapped with getUser() before it is passed on.
      listener.onUserClicked(((WrapUser)this.item).getUser());
      return;
    } 
  }
}
