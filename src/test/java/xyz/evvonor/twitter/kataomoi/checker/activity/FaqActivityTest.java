/*
 * Checks the FAQ screen built from data-bound rows. Every question appears exactly once and is
 * shown. A row's expand control toggles its ExpandableLayout and rotates its arrow. The
 * DataBinderMapperImpl refuses a view whose tag belongs to another layout.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.chuross.library.ExpandableLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.DataBinderMapperImpl;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest extends AppTest {
    /**
     * The nine question titles; each must match exactly one shown view.
     */
    private static final int[] TITLES = {R.string.faq_first_title, R.string.faq_1_title, R.string.faq_2_title,
            R.string.faq_3_title, R.string.faq_4_title, R.string.faq_5_title, R.string.faq_6_title,
            R.string.faq_7_title, R.string.faq_8_title};

    @Test
    public void showsEveryQuestionAndTogglesItsAnswer() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        // Idling runs posted layout and binding work before the views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        for (int title : TITLES) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches contained text without regard to case, so a count of 1
            // also proves that no other view repeats the title.
            root.findViewsWithText(found, activity.getString(title), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            assertTrue(found.get(0).isShown());
        }
        assertEquals("FAQ", FirebaseAnalytics.getInstance(activity).getCurrentScreen());

        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, activity.getString(R.string.faq_3_title), View.FIND_VIEWS_WITH_TEXT);
        // The title sits two levels below the row root, so its grandparent is the row that holds
        // that question's answer and arrow; changing the nesting of the row layout breaks this.
        View row = (View) found.get(0).getParent().getParent();
        ExpandableLayout answer = row.findViewById(R.id.expandableLayout);
        View arrow = row.findViewById(R.id.image_open);
        assertEquals(activity.getString(R.string.faq_3_message), ((TextView) answer.getChildAt(0)).getText().toString());
        // Starts collapsed: the answer text is bound but not shown.
        assertFalse(answer.getChildAt(0).isShown());

        row.findViewById(R.id.expand).performClick();
        // 800 ms of looper time lets the expand animation run to its end before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(answer.getChildAt(0).isShown());
        // The open arrow rests at 180 degrees and the closed one at 90, as the second click shows.
        assertEquals(180f, arrow.getRotation(), 0.01f);

        row.findViewById(R.id.expand).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(answer.isExpanded());
        assertEquals(90f, arrow.getRotation(), 0.01f);
    }

    @Test
    public void mapperBindsOnlyItsOwnLayoutsWithTheRightTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // An untagged view asked for as activity_about_app yields null rather than a binding.
        assertEquals(null, mapper.getDataBinder(null, view, R.layout.activity_about_app));
        view.setTag("layout/view_faq_one_line_0");
        try {
            // The row layout's tag on a view asked for as activity_faq must be refused, with a
            // message that names that layout.
            mapper.getDataBinder(null, view, R.layout.activity_faq);
            throw new AssertionError("a row's tag was accepted for activity_faq");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_faq"));
        }
    }
}
