/*
 * Menu of nine level images. The activity is the single click listener for all of them, and
 * onClick compares the tapped view with each field, requests the counter-based ad and starts the
 * matching level screen. The menu never finishes itself, so Back from any level screen returns
 * here. Only the ninth entry also sets MainActivity.levelStyle, to 200, so Level_9 shows its level
 * image rather than the instructions.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class Level_Menu extends AppCompatActivity implements View.OnClickListener {
    /**
     * onClick compares these by reference, so each must hold the very view that was given this
     * listener.
     */
    ImageView  lvl1,lvl2,lvl3,lvl4,lvl5,lvl6,lvl7,lvl8,lvl9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_menu);
        lvl1= (ImageView) findViewById(R.id.ivlevel1);
        lvl2= (ImageView) findViewById(R.id.ivlevel2);
        lvl3= (ImageView) findViewById(R.id.ivlevel3);
        lvl4= (ImageView) findViewById(R.id.ivlevel4);
        lvl5= (ImageView) findViewById(R.id.ivlevel5);
        lvl6= (ImageView) findViewById(R.id.ivlevel6);
        lvl7= (ImageView) findViewById(R.id.ivlevel7);
        lvl8= (ImageView) findViewById(R.id.ivlevel8);
        lvl9= (ImageView) findViewById(R.id.ivlevel9);
        // All nine taps arrive in the one onClick below, which tells them apart by identity.
        lvl1.setOnClickListener(this);
        lvl2.setOnClickListener(this);
        lvl3.setOnClickListener(this);
        lvl4.setOnClickListener(this);
        lvl5.setOnClickListener(this);
        lvl6.setOnClickListener(this);
        lvl7.setOnClickListener(this);
        lvl8.setOnClickListener(this);
        lvl9.setOnClickListener(this);



    }


    @Override
    public void onClick(View v) {
        // The views are matched in an else-if chain; a view that is not one of the nine falls
        // through, and nothing happens.
        if(v==lvl1){

            // Every branch calls the ad helper before startActivity, and none of them finishes the
            // menu.
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_1.class);
            startActivity(i);
        }
        else  if(v==lvl2){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_2.class);
            startActivity(i);
        }
        else if(v==lvl3){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_3.class);
            startActivity(i);
        }
        else if(v==lvl4){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_4.class);
            startActivity(i);
        }

        else if(v==lvl5){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_5.class);
            startActivity(i);
        }

        else if(v==lvl6){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_6.class);
            startActivity(i);
        }

        else if(v==lvl7){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_7.class);
            startActivity(i);
        }
        else if(v==lvl8){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            Intent i = new Intent(Level_Menu.this,Level_8.class);
            startActivity(i);
        }
        else if(v==lvl9){
            BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
            // The value is set here as well as in Level_8 because a level can be opened directly
            // from this menu, and an earlier visit through the instructions leaves 100 behind.
            MainActivity.levelStyle=200;
            Intent i = new Intent(Level_Menu.this,Level_9.class);
            startActivity(i);
        }
    }
}
