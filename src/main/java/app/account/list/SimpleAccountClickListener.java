/*
 * Handles a tap on a compact account row's image by sending the bound account's session to the
 * onAccountClick held by the holder's adapter. Because the field is read at tap time, a callback
 * set after binding still runs.
 */
package app.account.list;

import android.view.View;

import xyz.evvonor.twitter.kataomoi.checker.data.AccountUser;

public final class SimpleAccountClickListener implements View.OnClickListener {
    public final SimpleAccountAdapter.SimpleAccountViewHolder viewHolder;
    public final AccountUser accountUser;

    public SimpleAccountClickListener(SimpleAccountAdapter.SimpleAccountViewHolder viewHolder, AccountUser accountUser) {
        this.viewHolder = viewHolder;
        this.accountUser = accountUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewHolder.adapter.onAccountClick.invoke(this.accountUser.getSession());
    }
}
