/*
 * Drives the launcher screen from start to finish. The server and sign-in token are set before the
 * activity is built. The rendered decor view is written as a PNG and its visible texts are
 * printed. The sign-in click is then followed until the activity finishes and hands over to
 * TopActivity. collectTexts is the recursive helper that gathers the printed texts.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTest;
import twitterapi.TwitterApiServer;
import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.activity.LoginActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity;

/**
 * The start command of the README: the real application starts under Robolectric with the Twitter
 * API replacement serving the sample data, opens its launcher (LoginActivity), saves the screen to
 * target/start.png and prints its texts; then signs in as the sample account (system property
 * twitter.signin.token, me-token by default), which leads to the top screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTest {

    @Test
    public void startsAtLoginAndSignsIn() throws Exception {
        // The server is stored in the inherited field, so the base class's after-test hook stops
        // it just like one started through startServer.
        server = TwitterApiServer.fromFile("stubs/twitterapi/sample-data.json");
        server.start();
        // The property is read back with me-token as the fallback and written again. A value given
        // on the command line wins, and a run without one still signs in as the sample account; it
        // has to be in place before the activity starts.
        System.setProperty("twitter.signin.token", System.getProperty("twitter.signin.token", "me-token"));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // After setup the decor view is measured and laid out for the configured 360x640dp at
        // xhdpi (twice the base density), so the bitmap is 720x1280 pixels; a zero size would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 is only a hint that the encoder ignores.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen saved to target/start.png; its texts:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The privacy-policy text must be among the visible texts, which proves the login layout
        // really rendered.
        assertTrue(texts.contains(activity.getString(R.string.login_privacy_policy)));

        activity.findViewById(R.id.twitterLoginButton).performClick();
        // The click finishes the activity once sign-in is done. waitFor keeps idling the main
        // looper until then, for at most ten seconds, before the started intent is read.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Walks the tree depth first, adding each non-empty TextView text in child order. A view that
     * is INVISIBLE or GONE is skipped together with its whole subtree, so hidden texts never
     * appear. Buttons extend TextView, so their labels are included.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
