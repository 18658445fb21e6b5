/*
 * Shared fixture for Robolectric tests of the whole app. A test starts the Twitter API server
 * through startServer (or assigns server itself), signs in with signIn, and uses waitFor and
 * offMain so main-looper and background work can finish. The @Before hooks reset static state
 * Robolectric would otherwise carry from one test to the next. The @After hook tears down the
 * server, Koin, Twitter Kit and the database singleton, so the next test's application starts
 * fresh.
 */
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

import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

/**
 * Base of the tests that run the real application: starts the Twitter API replacement on the
 * loopback with the test's data, signs accounts in, waits for background work, and stops the
 * server and Koin after each test.
 */
public abstract class AppTest {
    /**
     * Set by startServer or directly by a subclass; stopServerAndKoin stops whatever is stored
     * here after each test.
     */
    protected TwitterApiServer server;

    protected TwitterApiServer startServer(String json) throws java.io.IOException {
        server = TwitterApiServer.fromJson(json);
        server.start();
        return server;
    }

    /** Makes the account with this id and token the active session, as a sign-in does. */
    protected static TwitterSession signIn(long id, String screenName, String token) {
        // Accounts are told apart by the token string only; the secret is the same fixed value for
        // every session.
        TwitterSession session = new TwitterSession(new TwitterAuthToken(token, "secret"), id, screenName);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        return session;
    }

    /** Runs the main looper until the condition holds (background threads go on meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        // Sets a ten-second deadline. Each round idles the main looper first, so work posted by
        // background threads is run before the condition is checked. The 20 ms sleep then lets
        // those threads make progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // Fails the test rather than hanging it when the condition never holds.
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the call on a background thread and returns its result (Room refuses the main thread). */
    public static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        // Creates a fresh single-thread executor per call. get() blocks the caller and rethrows a
        // failure of the call wrapped in ExecutionException. The shutdown in finally lets the
        // thread end on success and on failure alike.
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * WorkManager as the manifest's start-up provider would set it up (Robolectric runs no
     * providers), new for each test: real executors and schedulers, an in-memory database, on a
     * validated network (WorkManager's CONNECTED constraint needs one).
     */
    public static androidx.work.WorkManager startWorkManager(android.content.Context context) {
        // Marks the active network in the shadow as having internet and being validated, so
        // constraint tracking sees a connected network.
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder().build();
        // setDelegate replaces the process-wide WorkManager instance, so getInstance below returns
        // this one and not one left from an earlier test.
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(context, configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        return androidx.work.WorkManager.getInstance(context);
    }

    /** FileProvider keeps each authority's paths in a static cache, which would point at an earlier test's files. */
    @org.junit.Before
    public void clearFileProviderCache() throws Exception {
        // Reads the private static field by reflection, hence get(null). Clearing the map makes
        // FileProvider resolve its paths again from this test's context.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Robolectric leaves out the manifest's content providers; Picasso needs its own for a context. */
    @org.junit.Before
    public void installPicassoProvider() {
        // Registers the provider by hand so Picasso finds its context before any screen loads an
        // image.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void stopServerAndKoin() {
        if (server != null) {
            server.stop();
        }
        // Koin allows only one started context per process; stopping it lets the next test's
        // application start Koin again.
        ContextFunctionsKt.stopKoin();
        // Twitter Kit is started once per process (into r.h.a.a.a.l.b), as on a device; each test's
        // application starts its own
        r.h.a.a.a.l.b = null;
        // the database singleton would outlive this test's data directory
        if (KataomoiDatabase.instance != null) {
            // The database is closed before the reference is dropped, which releases its open
            // connections.
            KataomoiDatabase.instance.close();
            KataomoiDatabase.instance = null;
        }
    }
}
