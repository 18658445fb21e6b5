/*
 * Shows the signed-in accounts in a RecyclerView, one row per AccountUser, with a profile image, a
 * display name and a handle. Tapping a row's profile layout passes that account's TwitterSession
 * to the onAccountClick callback. onCreateViewHolder inflates list_account_item into an
 * AccountViewHolder, and onBindViewHolder fills it from items at the given position.
 * AccountClickListener reaches the callback through the holder's adapter reference, so it reads
 * the callback in effect at click time.
 */
package app.account.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.AccountUser;

public final class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read it directly, so edits
     * appear only once the adapter is notified.
     */
    public List<AccountUser> items;
    /**
     * Starts as the no-op instance, so a click before setListener does nothing.
     */
    public Function1<? super TwitterSession, Unit> onAccountClick;

    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        // Adapter that created this holder, read by the click listener.
        final AccountAdapter adapter;

        public AccountViewHolder(View view) {
            super(view);
            Intrinsics.f(view, "view");
            this.adapter = AccountAdapter.this;
            this.view = view;
        }
    }

    /**
     * The items and the click callback under the names the drawer menu uses (accounts, listener).
     */
    public List<AccountUser> getAccounts() {
        return this.items;
    }

    public Function1<? super TwitterSession, Unit> getListener() {
        return this.onAccountClick;
    }

    /**
     * The click listener reads the callback only when a click happens, so rows already bound use
     * the new callback without being rebound.
     */
    public void setListener(Function1<? super TwitterSession, Unit> listener) {
        this.onAccountClick = listener;
    }

    public AccountAdapter(List<AccountUser> items) {
        Intrinsics.f(items, "items");
        this.items = items;
        this.onAccountClick = NoOpAccountListener.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list gives no rows at all.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // There is a single view type, so every holder comes from onCreateViewHolder as an
        // AccountViewHolder.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.f(holder, "holder");
        // A holder of any other type is left as it is.
        if (holder instanceof AccountViewHolder) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;
            AccountUser accountUser = this.items.get(i);
            Intrinsics.f(accountUser, "item");
            View view = viewHolder.view;
            User user = accountUser.getUser();
            // The image and name are set only when the account has a User, while the handle and
            // the click listener below are set in either case.
            if (user != null) {
                Picasso.get().load(user.profileImageUrlHttps).into((ImageView) view.findViewById(R.id.profileImageView), null);
                TextView textView = (TextView) view.findViewById(R.id.nameTextView);
                Intrinsics.b(textView, "nameTextView");
                textView.setText(user.name);
            }
            // The handle comes from the session rather than the User, so it is filled even when
            // getUser() returns null.
            TextView textView2 = (TextView) view.findViewById(R.id.accountNameTextView);
            Intrinsics.b(textView2, "accountNameTextView");
            textView2.setText("@" + accountUser.getSession().c);
            ((LinearLayout) view.findViewById(R.id.profileLayout)).setOnClickListener(new AccountClickListener(viewHolder, accountUser));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.f(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_account_item, viewGroup, false);
        Intrinsics.b(inflate, "view");
        return new AccountViewHolder(inflate);
    }
}
