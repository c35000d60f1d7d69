/*
 * Checks the ad logic through real screens: taps on the first level button drive the interstitial
 * counter, and the main screen's native ad view is visible online and gone offline.
 */
package main.guidelines.tipsxenderfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class AdsTest extends AppTest {

    @Test
    public void fullScreenAdComesAfterTheGapOfTaps() {
        Level_Menu menu = ScreensTest.start(Level_Menu.class);
        ScreensTest.click(menu, R.id.ivlevel1);
        // The first tap, made with startAd reset to 0, reaches the threshold at once and draws the
        // gap; with a gap of 5, four more taps bring counter to 4 and the fifth resets it.
        int gap = CC.startAd;
        assertEquals(0, CC.counter);
        assertTrue(gap >= CC.minBig && gap <= CC.maxBig);
        for (int tap = 1; tap < gap; tap++) {
            ScreensTest.click(menu, R.id.ivlevel1);
        }
        assertEquals(gap - 1, CC.counter);
        assertEquals(gap, CC.startAd);
        ScreensTest.click(menu, R.id.ivlevel1);
        assertEquals(0, CC.counter);
    }

    @Test
    public void nativeAdShowsOnlyWithNetwork() {
        assertEquals(View.VISIBLE, ScreensTest.start(MainActivity.class).findViewById(R.id.adView).getVisibility());
        goOffline();
        assertEquals(View.GONE, ScreensTest.start(MainActivity.class).findViewById(R.id.adView).getVisibility());
    }
}
