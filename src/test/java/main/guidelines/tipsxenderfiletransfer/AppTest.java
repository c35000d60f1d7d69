/*
 * Base for the Robolectric tests: before each test it puts back the static fields the app keeps
 * across screens, so no counter, fetched list or level style leaks between tests, and it offers
 * helpers to drop the network and to wait for asynchronous answers.
 */
package main.guidelines.tipsxenderfiletransfer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resets the app's static state before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetApp() {
        CC.fetchMoreApps = true;
        CC.liveMoreAppDatas = null;
        CC.counter = 0;
        // A startAd of 0 makes the very next counted tap reach the threshold.
        CC.startAd = 0;
        MainActivity.levelStyle = 0;
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, isNetworkAvailable returns false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper, where the HTTP client answers, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds, before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
