/*
 * Handles a click on an account row by reading the current onAccountClick of the holder's adapter
 * and passing it the bound account's session. The callback that runs is therefore the one set at
 * click time, not at bind time.
 */
package app.account.list;

import android.view.View;

import xyz.evvonor.twitter.kataomoi.checker.data.AccountUser;

public final class AccountClickListener implements View.OnClickListener {
    public final AccountAdapter.AccountViewHolder viewHolder;
    public final AccountUser accountUser;

    public AccountClickListener(AccountAdapter.AccountViewHolder viewHolder, AccountUser accountUser) {
        this.viewHolder = viewHolder;
        this.accountUser = accountUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewHolder.adapter.onAccountClick.invoke(this.accountUser.getSession());
    }
}
