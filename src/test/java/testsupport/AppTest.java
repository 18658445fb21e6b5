package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.koin.core.context.ContextFunctionsKt;

import twitterapi.TwitterApiServer;

/**
 * Base of the tests that run the real application: starts the Twitter API replacement on the
 * loopback with the test's data, signs accounts in, waits for background work, and stops the
 * server and Koin after each test.
 */
public abstract class AppTest {
    protected TwitterApiServer server;

    protected TwitterApiServer startServer(String json) throws java.io.IOException {
        server = TwitterApiServer.fromJson(json);
        server.start();
        return server;
    }

    /** Makes the account with this id and token the active session, as a sign-in does. */
    protected static TwitterSession signIn(long id, String screenName, String token) {
        TwitterSession session = new TwitterSession(new TwitterAuthToken(token, "secret"), id, screenName);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        return session;
    }

    /** Runs the main looper until the condition holds (background threads go on meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void stopServerAndKoin() {
        if (server != null) {
            server.stop();
        }
        ContextFunctionsKt.stopKoin();
    }
}
