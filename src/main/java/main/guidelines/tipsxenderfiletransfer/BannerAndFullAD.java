/*
 * Shows a full-screen interstitial every so many calls: loadFullScreenAdByCounter counts calls in
 * CC.counter and, on reaching CC.startAd, shows the ad loaded earlier if it is ready, resets the
 * count, draws a new threshold with CC.randInt(CC.minBig, CC.maxBig) and loads the next ad into
 * the shared static field. Loading happens only while a connected network is reported.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD {

    // The full screen ad loaded for the next show
    static InterstitialAd interstitialAd;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void loadFullScreenAd(Context context) {
        if (isNetworkAvailable(context)) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void loadFullScreenAdByCounter(Context context) {
        CC.counter++;
        if (CC.counter >= CC.startAd) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            CC.counter = 0;
            CC.startAd = CC.randInt(CC.minBig, CC.maxBig);
            loadFullScreenAd(context);
        }
    }
}
