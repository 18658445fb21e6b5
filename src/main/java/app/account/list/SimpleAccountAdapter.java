/*
 * Shows the accounts as a compact RecyclerView row that holds only a profile image. Tapping the
 * image passes the account's TwitterSession to onAccountClick. onCreateViewHolder inflates
 * list_account_simple_item, and onBindViewHolder loads the image and attaches a
 * SimpleAccountClickListener. That listener reads the callback through the holder's adapter when
 * the tap happens.
 */
package app.account.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.AccountUser;

public final class SimpleAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes to the list appear only after the adapter is notified.
     */
    public List<AccountUser> items;
    /**
     * The no-op instance is used until setListener is called.
     */
    public Function1<? super TwitterSession, Unit> onAccountClick;

    public final class SimpleAccountViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        // Adapter that created this holder, read by the click listener.
        final SimpleAccountAdapter adapter;

        public SimpleAccountViewHolder(View view) {
            super(view);
            Intrinsics.f(view, "view");
            this.adapter = SimpleAccountAdapter.this;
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
     * Rows already on screen pick up the new callback on their next tap, because it is read at
     * click time.
     */
    public void setListener(Function1<? super TwitterSession, Unit> listener) {
        this.onAccountClick = listener;
    }

    public SimpleAccountAdapter(List<AccountUser> items) {
        Intrinsics.f(items, "items");
        this.items = items;
        this.onAccountClick = NoOpSimpleAccountListener.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list gives no rows.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // There is a single view type, so every holder is a SimpleAccountViewHolder.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.f(holder, "holder");
        // Holders of other types are skipped.
        if (holder instanceof SimpleAccountViewHolder) {
            SimpleAccountViewHolder viewHolder = (SimpleAccountViewHolder) holder;
            AccountUser accountUser = this.items.get(i);
            Intrinsics.f(accountUser, "item");
            View view = viewHolder.view;
            User user = accountUser.getUser();
            // Without a User, no image is requested, but the tap listener below is still attached.
            if (user != null) {
                Picasso.get().load(user.profileImageUrlHttps).into((ImageView) view.findViewById(R.id.profileImageView), null);
            }
            ((ImageView) view.findViewById(R.id.profileImageView)).setOnClickListener(new SimpleAccountClickListener(viewHolder, accountUser));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.f(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_account_simple_item, viewGroup, false);
        Intrinsics.b(inflate, "view");
        return new SimpleAccountViewHolder(inflate);
    }
}
