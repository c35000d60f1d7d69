/*
 * Start screen with three image buttons. Start opens the agreement screen, instructions sets
 * levelStyle to 100 and opens Level_9, and quit opens MoreApps and closes this screen. On creation
 * it calls MyCustomGCM.myGCM, requests a full-screen ad, and loads a native ad only when a network
 * is available. Back also leads to MoreApps.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView start,instruction,quit;



/**
 * Static state shared with Level_8, Level_Menu and Level_9: 0 at first, 100 for instructions and
 * 200 for the last level; Level_9 reads it only when it opens.
 */
public static int levelStyle=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        setContentView(R.layout.activity_main);
        MyCustomGCM.myGCM(this, "LPplaybluewhalesuicid", "How to play Blue Whale Suicide (LP)");
        BannerAndFullAD.loadFullScreenAd(getApplicationContext());

        NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.adView);
        // Offline, the ad view is set to GONE, so it takes no space in the layout.
        if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }

        start= (ImageView) findViewById(R.id.ivstart_chalng);
        instruction= (ImageView) findViewById(R.id.instruction);
        quit= (ImageView) findViewById(R.id.quit);


    start.setOnClickListener(this);
        instruction.setOnClickListener(this);
        quit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling closes this screen, and MoreApps is then started, so Back from
        // here always lands on MoreApps.
        super.onBackPressed();
        startActivity(new Intent(MainActivity.this,MoreApps.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Start and instructions leave this screen on the back stack, while quit finishes it.
        if (v==start)
        {
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i=new Intent(MainActivity.this, AgreeforPlay.class);
            startActivity(i);
        }

      else   if (v==instruction)
        {

            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            // This must come before startActivity, since Level_9 reads the value in its onCreate.
            levelStyle=100;

            Intent i = new Intent(MainActivity.this,Level_9.class);
            startActivity(i);

        }
        else  if (v==quit){

            Intent i=new Intent(this,MoreApps.class);
            startActivity(i);
            finish();


        }
    }
}
