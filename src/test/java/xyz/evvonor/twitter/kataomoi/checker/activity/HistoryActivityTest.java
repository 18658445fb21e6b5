/*
 * Seeds three consecutive days of snapshots straight into Room, then drives HistoryActivity and
 * HistoryDetailActivity on them. The tests cover the list order, the chart points, the detail's
 * seven comparison counts, the intents each detail tile starts and the shared chart image.
 * openHistory and openDetailOfMay2 start the screens as their callers would and wait on the looper
 * until the data has loaded, so every test begins from a filled screen.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.twitter.sdk.android.core.models.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtilKt;
import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity;

/**
 * The history screen and its detail on three stored days of account 1001 (May 1-3, 2024). The
 * follow and follower lists are chosen so that the seven counts of May 2 all differ.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends AppTest {
    /**
     * Used both as the stored id and as the idStr extra, so stored rows and lookups agree.
     */
    private static final String ID = "1001";
    /**
     * The exact stored timestamps, kept so the tests can compare the time extras against them;
     * index 1 is the middle day.
     */
    private final long[] days = new long[3];

    @Before
    public void storeThreeDays() throws InterruptedException {
        // Day by day the follow counts are 9, 6 and 5 and the follower counts 1, 7 and 8; the
        // graph rows store these sizes.
        List<List<String>> follows = Arrays.asList(ids(1, 2, 3, 20, 21, 22, 23, 24, 25), ids(1, 2, 3, 4, 5, 6), ids(1, 2, 3, 4, 5));
        List<List<String>> followers = Arrays.asList(ids(30), ids(5, 6, 7, 8, 9, 10, 11), ids(5, 6, 7, 8, 9, 10, 11, 12));
        Calendar calendar = Calendar.getInstance();
        // Starting at noon leaves several hours of margin before a whole-day step could cross a
        // date boundary.
        calendar.set(2024, Calendar.MAY, 1, 12, 0, 0);
        User user = new User(1001L, ID, "me", "kataomoi_me", "", "", 0, 0, 0, 0, false, false, false, false, "", null);
        // Room refuses the main thread.
        Thread thread = new Thread(() -> {
            for (int i = 0; i < 3; i++) {
                // 86400000 ms is one day, so the three entries fall on consecutive formatted
                // dates.
                days[i] = calendar.getTimeInMillis() + i * 86400000L;
                String date = AppUtilKt.formatDate(days[i]);
                List<String> follow = follows.get(i);
                List<String> follower = followers.get(i);
                // Each day gets a GraphEntity with the list sizes and a UserEntity with the lists
                // themselves, both keyed by the same formatted date and timestamp.
                KataomoiApplication.getDatabase().getGraphDao().insert(new GraphEntity(ID, date, follow.size(), follower.size(), 0, 0, 0, 0, days[i]));
                KataomoiApplication.getDatabase().getUserDao().insert(new UserEntity(ID, date, user, follow, follower, Collections.emptyList(), Collections.emptyList(), days[i]));
            }
        });
        thread.start();
        // join makes setup wait until every insert is done before a test opens a screen.
        thread.join();
    }

    @Test
    public void listsDaysNewestFirstAndChartsThemInDayOrder() {
        HistoryActivity activity = openHistory();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            dates.add(text(recycler.findViewHolderForAdapterPosition(i).itemView, R.id.historyDateTextView));
        }
        // The rows come newest first, although they were inserted oldest first.
        assertEquals(Arrays.asList("2024-05-03", "2024-05-02", "2024-05-01"), dates);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        List<ILineDataSet> sets = ((LineChart) activity.findViewById(R.id.lineChart)).getData().getDataSets();
        // Each point prints as its date, its x index and its y count; the first set has the
        // follows 9, 6, 5 and the second the followers 1, 7, 8, in day order.
        assertEquals("[2024-05-01 0.0 9.0, 2024-05-02 1.0 6.0, 2024-05-03 2.0 5.0]", points(sets.get(0)));
        assertEquals("[2024-05-01 0.0 1.0, 2024-05-02 1.0 7.0, 2024-05-03 2.0 8.0]", points(sets.get(1)));
    }

    @Test
    public void rowOpensTheDetailWithThatDaysSevenCounts() {
        HistoryDetailActivity detail = openDetailOfMay2();
        assertEquals("Counts of 2024-05-02", text(detail.getWindow().getDecorView(), R.id.historyDetailDateTextView));
        // Against May 1: four one-sided follows, five followers not followed back, two mutual,
        // three new follows, seven new followers, six follows and one follower gone.
        int[] views = {R.id.kataomoiTextView, R.id.kataomowareTextView, R.id.ryoomoiTextView, R.id.followNewTextView,
                R.id.followerNewTextView, R.id.followDeleteTextView, R.id.followerDeleteTextView};
        // Middle day: follows 1-6, followers 5-11. Day before: follows 1-3 and 20-25, follower 30.
        // So one-sided is 1-4, not followed back 7-11, mutual 5 and 6, new follows 4-6, new
        // followers 5-11, gone follows 20-25 and gone follower 30.
        int[] counts = {4, 5, 2, 3, 7, 6, 1};
        for (int i = 0; i < views.length; i++) {
            assertEquals(String.valueOf(counts[i]), text(detail.getWindow().getDecorView(), views[i]));
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.kataomoiNotice).getVisibility());
    }

    @Test
    public void detailTilesOpenTheListsOfThatDay() {
        HistoryDetailActivity detail = openDetailOfMay2();
        int[] tiles = {R.id.kataomoiLayout, R.id.ryoomoiLayout, R.id.kataomowareLayout, R.id.followNewLayout,
                R.id.followerNewLayout, R.id.followDeleteLayout, R.id.followerDeleteLayout};
        // The expected status extra for each tile, paired by index. The time extra must be the
        // middle day's stored timestamp, so the list opens that day's snapshot.
        int[] types = {101, 111, 102, 107, 108, 105, 106};
        for (int i = 0; i < tiles.length; i++) {
            detail.findViewById(tiles[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each round reads only its
            // own tile's launch.
            Intent list = shadowOf(detail).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getIntExtra("status", 0));
            assertEquals(days[1], list.getLongExtra("time", 0));
            assertEquals(ID, list.getStringExtra("idStr"));
        }
    }

    @Test
    public void shareSendsTheChartImage() {
        HistoryActivity activity = openHistory();
        activity.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.history_share_text), share.getStringExtra(Intent.EXTRA_TEXT));
        // The image goes out as a content URI from the app's FileProvider, and the file behind it
        // must exist with some bytes in the cache's images folder.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".fileprovider", image.getAuthority());
        assertTrue(new File(activity.getCacheDir(), "images/share.png").length() > 0);
    }

    /** Opens the history as the Top screen's history button does. */
    private HistoryActivity openHistory() {
        // Only idStr is passed, which is all the screen needs to load its days.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class);
        intent.putExtra("idStr", ID);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Waits until all three rows are loaded and the last one is bound, so
        // findViewHolderForAdapterPosition returns non-null for positions 0 to 2.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 3
                && recycler.findViewHolderForAdapterPosition(2) != null);
        return activity;
    }

    private HistoryDetailActivity openDetailOfMay2() {
        HistoryActivity activity = openHistory();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Position 1 is the middle day because the rows are newest first.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail receives its day as a GraphEntity serialized with Gson; its datetime must be
        // the exact timestamp stored for that day.
        assertEquals(days[1], new Gson().fromJson(intent.getStringExtra("entityString"), GraphEntity.class).getDatetime());
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup().get();
        // Loading counts as done once the progress view is gone and the one-sided count has left
        // its initial 0; for the middle day it becomes 4.
        waitFor(() -> !"0".equals(text(detail.getWindow().getDecorView(), R.id.kataomoiTextView))
                && detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        return detail;
    }

    /**
     * Renders each entry as its data, x and y joined by spaces, so a whole data set compares as
     * one string.
     */
    private static String points(ILineDataSet set) {
        List<String> points = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            points.add(set.getEntryForIndex(i).getData() + " " + set.getEntryForIndex(i).getX() + " " + set.getEntryForIndex(i).getY());
        }
        return points.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds ids as strings, the form the stored follow and follower lists use.
     */
    private static List<String> ids(int... ids) {
        List<String> list = new ArrayList<>();
        for (int id : ids) {
            list.add(String.valueOf(id));
        }
        return list;
    }
}
