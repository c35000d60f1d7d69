/*
 * Registers the device for push messages and reports the id to the server: when a connected
 * network is found, a background thread gets a registration id from GoogleCloudMessaging with the
 * sender id from resources and posts it, with the given appId and appName, as form fields to
 * CC.BASE_URL plus gcm.php. Offline, no thread is started and nothing is scheduled for later.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class MyCustomGCM {

    public static void myGCM(final Context context, final String appId, final String appName) {
        if (!BannerAndFullAD.isNetworkAvailable(context)) {
            return;
        }
        // register() blocks, so it runs off the main thread, and the post waits there for its answer
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String regId = GoogleCloudMessaging.getInstance(context)
                            .register(context.getString(R.string.gcm_sender_id));
                    RequestParams params = new RequestParams();
                    params.put("regId", regId);
                    params.put("appId", appId);
                    params.put("appName", appName);
                    // The response handlers are empty, so neither status nor body is used, and any
                    // exception from registration or the post ends the thread with nothing
                    // reported.
                    new SyncHttpClient().post(CC.BASE_URL + "gcm.php", params, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String response) {
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
