/*
 * Lists wrapped users in a RecyclerView and lets the screen narrow the list by name and by mute
 * state. The full list lives in items and the result of the last filter lives in filteredItems.
 * isFiltering picks which of the two getItemCount and onBindViewHolder both read, so positions
 * always match one list. filter rebuilds filteredItems from items and then notifies observers
 * through the AdapterObservable field. Each bound row shows the user's image, names, counts, bio,
 * latest tweet time and badges, plus a button labelled by listType; image and button taps go to
 * UserActionClickListener.
 */
package app.account.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.twitter.sdk.android.core.models.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// Intrinsics, StringsKt and CollectionsKt are this package's own: they hand on to Kotlin's.

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;
import xyz.evvonor.twitter.kataomoi.checker.view.CircleImageView;

import unnamed.UserActionClickListener;

public final class WrapUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<WrapUser> items;
    public WrapUserListener listener;
    /**
     * Sets the button label in onBindViewHolder: 1, 9 and 11 share one label, 2, 3 and 4 each have
     * their own, and any other value hides the button.
     */
    public final int listType;
    /**
     * Holds id strings compared with each user's idStr, both for the mute icon and for the mute
     * flags in filter.
     */
    public final List<String> muteList;
    /**
     * Uses an English locale so that the day and month names in this pattern parse whatever the
     * device language.
     */
    public SimpleDateFormat twitterDateFormat;
    /**
     * No time zone is set, so times are shown in the device's default zone.
     */
    public SimpleDateFormat displayDateFormat;
    /**
     * Starts empty and is replaced by each filter call. While filtering is off it keeps its last
     * contents, but the adapter does not read it.
     */
    public List<WrapUser> filteredItems;
    public boolean isFiltering;

    public interface WrapUserListener {
        void onUserClick(User user);

        void onWrapUserClick(WrapUser wrapUser);

        /**
         * UserActionClickListener's name for onUserClick.
         */
        default void onUserClicked(User user) {
            onUserClick(user);
        }

        /**
         * UserActionClickListener's name for onWrapUserClick.
         */
        default void onWrapUserClicked(WrapUser wrapUser) {
            onWrapUserClick(wrapUser);
        }
    }

    /**
     * The row holder as UserActionClickListener, in another package, reads it: its adapter is
     * public.
     */
    public abstract class WrapUserViewHolder extends RecyclerView.ViewHolder {
        public final WrapUserAdapter adapter;

        public WrapUserViewHolder(View view) {
            super(view);
            this.adapter = WrapUserAdapter.this;
        }
    }

    /**
     * This is the only holder type created. Its own adapter field hides the inherited public one,
     * and both point to the same outer adapter.
     */
    public final class UserViewHolder extends WrapUserViewHolder {
        public final View view;
        // Adapter that created this holder.
        final WrapUserAdapter adapter;

        public UserViewHolder(View view) {
            super(view);
            Intrinsics.f(view, "view");
            this.adapter = WrapUserAdapter.this;
            this.view = view;
        }
    }

    public WrapUserAdapter(List<WrapUser> items, List<String> muteList, int listType) {
        Intrinsics.f(items, "items");
        Intrinsics.f(muteList, "muteList");
        this.items = items;
        this.muteList = muteList;
        this.listType = listType;
        this.twitterDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy", Locale.ENGLISH);
        this.displayDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
        this.filteredItems = new ArrayList<>();
        // In lenient mode, out-of-range fields roll over instead of failing. Text that still does
        // not match the pattern throws, and onBindViewHolder catches that.
        this.twitterDateFormat.setLenient(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Example: with 10 items and a filter that kept 3, the list shows 3 rows while isFiltering
        // is true and 10 once a filter call turns it off.
        return (!this.isFiltering ? this.items : this.filteredItems).size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i2) {
        return 0;
    }

    /**
     * The list screen's names for isFiltering, items and filteredItems.
     */
    public final boolean getFiltering() {
        return this.isFiltering;
    }

    public final List<WrapUser> getUsers() {
        return this.items;
    }

    /**
     * This neither notifies observers nor re-runs filter, so while filtering is on the shown rows
     * still come from the old filteredItems.
     */
    public final void setUsers(List<WrapUser> users) {
        this.items = users;
    }

    public final List<WrapUser> getFilteredUsers() {
        return this.filteredItems;
    }

    public final void setFilteredUsers(List<WrapUser> users) {
        this.filteredItems = users;
    }

    /**
     * RecyclerView.Adapter's observable under the short name filter calls: a() tells the
     * observers that the data changed.
     */
    final AdapterObservable a = new AdapterObservable();

    final class AdapterObservable {
        void a() {
            notifyDataSetChanged();
        }
    }

    public final List<WrapUser> getVisibleUsers() {
        // This is the list that positions refer to; getItemCount makes the same choice, so bind
        // positions stay within the active list.
        return !this.isFiltering ? this.items : this.filteredItems;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        Intrinsics.f(holder, "holder");
        if (holder instanceof UserViewHolder) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            WrapUser wrapUser = getVisibleUsers().get(i2);
            int type = this.listType;
            Intrinsics.f(wrapUser, "item");
            View view = viewHolder.view;
            String imageUrl = wrapUser.getUser().profileImageUrlHttps;
            // A null URL and an empty URL both take the else branch, which loads the launcher icon
            // instead of a remote image.
            boolean isEmpty = true;
            if (imageUrl != null && imageUrl.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                RequestCreator requestCreator = Picasso.get().load(wrapUser.getUser().profileImageUrlHttps);
                // The launcher icon is shown while the remote image loads.
                requestCreator.placeholder(R.mipmap.ic_launcher);
                requestCreator.into((CircleImageView) view.findViewById(R.id.profileImageView), null);
            } else {
                Picasso picasso = Picasso.get();
                Objects.requireNonNull(picasso);
                picasso.load(R.mipmap.ic_launcher).into(view.findViewById(R.id.profileImageView), null);
            }
            ((CircleImageView) view.findViewById(R.id.profileImageView)).setOnClickListener(new UserActionClickListener(0, type, viewHolder, wrapUser));
            TextView textView = (TextView) view.findViewById(R.id.nameTextView);
            Intrinsics.b(textView, "nameTextView");
            textView.setText(wrapUser.getUser().name);
            TextView textView2 = (TextView) view.findViewById(R.id.acountTextView);
            Intrinsics.b(textView2, "acountTextView");
            textView2.setText("@" + wrapUser.getUser().screenName);
            TextView textView3 = (TextView) view.findViewById(R.id.friendsCountTextView);
            Intrinsics.b(textView3, "friendsCountTextView");
            // %,d groups digits by the default locale, so in an English locale a count of 12345
            // shows as 12,345.
            String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(wrapUser.getUser().friendsCount)}, 1));
            Intrinsics.d(format, "java.lang.String.format(format, *args)");
            textView3.setText(format);
            TextView textView4 = (TextView) view.findViewById(R.id.followersCountTextView);
            Intrinsics.b(textView4, "followersCountTextView");
            String format2 = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(wrapUser.getUser().followersCount)}, 1));
            Intrinsics.d(format2, "java.lang.String.format(format, *args)");
            textView4.setText(format2);
            TextView textView5 = (TextView) view.findViewById(R.id.descriptionTextView);
            Intrinsics.b(textView5, "descriptionTextView");
            textView5.setText(wrapUser.getUser().description);
            Button button = (Button) view.findViewById(R.id.followTextView);
            Intrinsics.b(button, "followTextView");
            // The label and visibility are reset on every bind because RecyclerView reuses rows,
            // and an earlier bind may have hidden the button or set another label.
            button.setText(view.getContext().getString(R.string.list_unknown));
            button.setVisibility(View.VISIBLE);
            ((Button) view.findViewById(R.id.followTextView)).setOnClickListener(new UserActionClickListener(1, type, viewHolder, wrapUser));
            // The button label depends on the kind of list shown; other kinds hide the button.
            if (wrapUser.getUser().followRequestSent) {
                // A pending follow request takes precedence over every list type. The button then
                // reads pending, stays visible and keeps its listener.
                Button button2 = (Button) view.findViewById(R.id.followTextView);
                Intrinsics.b(button2, "followTextView");
                button2.setText(view.getContext().getString(R.string.list_pending));
            } else if (type == 1 || type == 9 || type == 11) {
                Button button3 = (Button) view.findViewById(R.id.followTextView);
                Intrinsics.b(button3, "followTextView");
                button3.setText(view.getContext().getString(R.string.list_un_follow));
            } else if (type == 2) {
                Button button4 = (Button) view.findViewById(R.id.followTextView);
                Intrinsics.b(button4, "followTextView");
                button4.setText(view.getContext().getString(R.string.list_follow));
            } else if (type == 3) {
                Button button5 = (Button) view.findViewById(R.id.followTextView);
                Intrinsics.b(button5, "followTextView");
                button5.setText(view.getContext().getString(R.string.list_un_mute));
            } else if (type != 4) {
                // This branch is reached for any type other than 1, 2, 3, 4, 9 and 11 with no
                // pending request, for example 5. Such a row's button is hidden (8 is View.GONE)
                // and its listener is cleared.
                Button button6 = (Button) view.findViewById(R.id.followTextView);
                Intrinsics.b(button6, "followTextView");
                button6.setVisibility(8);
                ((Button) view.findViewById(R.id.followTextView)).setOnClickListener(null);
            } else {
                // Type 4 fails the type != 4 test and lands here, which gives it the unblock
                // label.
                Button button7 = (Button) view.findViewById(R.id.followTextView);
                Intrinsics.b(button7, "followTextView");
                button7.setText(view.getContext().getString(R.string.list_un_block));
            }
            if (wrapUser.getUser().status != null) {
                try {
                    // Unmatched text, or a null createdAt, throws inside the try. The catch then
                    // shows --- instead of ending the bind.
                    Date parse = viewHolder.adapter.twitterDateFormat.parse(wrapUser.getUser().status.createdAt);
                    Intrinsics.b(parse, "twitterDateFormat.parse(…em.user.status.createdAt)");
                    Date date = new Date(parse.getTime());
                    TextView textView6 = (TextView) view.findViewById(R.id.latestTweetTextView);
                    Intrinsics.b(textView6, "latestTweetTextView");
                    textView6.setText(view.getContext().getString(R.string.latest_tweet, viewHolder.adapter.displayDateFormat.format(date)));
                } catch (Exception ignored) {
                    TextView textView7 = (TextView) view.findViewById(R.id.latestTweetTextView);
                    Intrinsics.b(textView7, "latestTweetTextView");
                    textView7.setText(view.getContext().getString(R.string.latest_tweet, "---"));
                }
            } else {
                TextView textView8 = (TextView) view.findViewById(R.id.latestTweetTextView);
                Intrinsics.b(textView8, "latestTweetTextView");
                textView8.setText(view.getContext().getString(R.string.latest_tweet, "---"));
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.muteImageView);
            Intrinsics.b(imageView, "muteImageView");
            // 0 is View.VISIBLE and 8 is View.GONE. The mute icon shows only when muteList
            // contains the user's idStr, and the verified and protected icons below follow their
            // flags the same way.
            imageView.setVisibility(viewHolder.adapter.muteList.contains(wrapUser.getUser().idStr) ? 0 : 8);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.verifyImageView);
            Intrinsics.b(imageView2, "verifyImageView");
            imageView2.setVisibility(wrapUser.getUser().verified ? 0 : 8);
            ImageView imageView3 = (ImageView) view.findViewById(R.id.lockImageView);
            Intrinsics.b(imageView3, "lockImageView");
            imageView3.setVisibility(wrapUser.getUser().protectedUser ? 0 : 8);
        }
    }

    // Filters by name and by mute state; a blank word without flags shows every item.
    public final void filter(String word, boolean onlyMuted, boolean excludeMuted) {
        Intrinsics.f(word, "word");
        // Filtering turns off only when j(word) holds and neither flag is set. The rows then come
        // from items again, and filteredItems is left unchanged.
        if (StringsKt.j(word) && !onlyMuted && !excludeMuted) {
            this.isFiltering = false;
        } else {
            this.isFiltering = true;
            List<WrapUser> nameMatches = new ArrayList<>();
            // First stage: every item passes when j(word) holds; otherwise an item passes only if
            // its name passes the c test with word.
            for (WrapUser wrapUser : this.items) {
                boolean matches;
                if (!StringsKt.j(word)) {
                    String name = wrapUser.getUser().name;
                    Intrinsics.b(name, "wrapUser.user.name");
                    matches = StringsKt.c(name, word, false, 2);
                } else {
                    matches = true;
                }
                if (matches) {
                    nameMatches.add(wrapUser);
                }
            }
            Collection<WrapUser> result = new ArrayList<>();
            for (WrapUser wrapUser : nameMatches) {
                // Second stage, checked for each user: onlyMuted keeps only ids in muteList and
                // overrides excludeMuted. Otherwise, excludeMuted drops ids in muteList, and with
                // neither flag every name match is kept. Example: with A muted and B not,
                // excludeMuted alone keeps [B] and onlyMuted keeps [A].
                if (onlyMuted ? this.muteList.contains(wrapUser.getUser().idStr) : !excludeMuted || !this.muteList.contains(wrapUser.getUser().idStr)) {
                    result.add(wrapUser);
                }
            }
            // The earlier filteredItems object is not edited here, only replaced by a value built
            // from result.
            this.filteredItems = CollectionsKt.U(result);
        }
        // This runs on both paths, so the rows are redrawn whether filtering was switched on or
        // off.
        this.a.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.f(viewGroup, "parent");
        // Every row uses list_item, and attachToRoot is false because RecyclerView attaches the
        // row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false);
        Intrinsics.b(inflate, "view");
        return new UserViewHolder(inflate);
    }
}
