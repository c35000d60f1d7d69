/*
 * Sixth level screen, which loads a native ad when a network is available. Tapping next requests
 * the counter-based ad, opens the seventh level and finishes this screen.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Level_6 extends AppCompatActivity {
    ImageView next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_6);
        NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.adView);
        // Offline, the ad view is simply not asked to load and keeps its place in the layout,
        // whereas MainActivity hides it in the same case.
        if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
            adView.loadAd(new AdRequest.Builder().build());
        }
        next= (ImageView) findViewById(R.id.ivnext6);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
                Intent i=new Intent(Level_6.this,Level_7.class);
                startActivity(i);
                finish();

            }
        });
    }
}
