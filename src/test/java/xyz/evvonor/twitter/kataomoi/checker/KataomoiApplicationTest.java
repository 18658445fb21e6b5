/*
 * Checks the Koin and static wiring that the application sets up in onCreate, which Robolectric
 * runs before the test body.
 */
package xyz.evvonor.twitter.kataomoi.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.MobileAds;
import com.twitter.sdk.android.core.Twitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import app.checker.model.TopViewModel;
import app.prefs.AppPrefs;
import app.twitter.usersync.UserDataSaver;
import app.twitter.usersync.UserRecorder;
import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

@RunWith(RobolectricTestRunner.class)
public class KataomoiApplicationTest extends AppTest {
    @Test
    public void startWiresKoinDatabaseAndServices() throws Exception {
        KataomoiApplication app = (KataomoiApplication) RuntimeEnvironment.getApplication();
        UserDataSaver saver = KoinJavaComponent.get(UserDataSaver.class);
        // Both services hold the same topRepository instance, so the repository is shared, not
        // built per consumer.
        assertSame(saver.topRepository, KoinJavaComponent.get(UserRecorder.class).topRepository);
        assertSame(KataomoiApplication.getDatabase(), KoinJavaComponent.get(KataomoiDatabase.class));
        TopViewModel viewModel = KoinJavaComponent.get(TopViewModel.class);
        assertSame(saver, viewModel.getUseCase());
        // Two lookups give different view models while each shares the one saver, so each get
        // builds a new TopViewModel around the same UserDataSaver.
        assertNotSame(viewModel, KoinJavaComponent.get(TopViewModel.class));
        // A query on the empty database returns 0. It runs through offMain because Room refuses
        // the main thread.
        assertEquals(0, (int) offMain(() -> KataomoiApplication.getDatabase().getUserDao().countByIdStr("1")));
        assertSame(app, AppPrefs.appContext);
        assertSame(app, Twitter.getInstance().getContext());
        // Exactly three test device ids must be registered with the ads SDK.
        assertEquals(3, MobileAds.getRequestConfiguration().getTestDeviceIds().size());
        assertSame(app, KataomoiApplication.adsManager.app);
    }
}
