/*
 * Shows one screen whose next image, when tapped, asks BannerAndFullAD for a counter-based
 * full-screen ad and then opens the level menu.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class AgreeforPlay extends AppCompatActivity {
    ImageView next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agreefor_play);
        next= (ImageView) findViewById(R.id.ivnext);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad helper is called on every tap, before the menu is started.
                BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
                Intent i=new Intent(AgreeforPlay.this,Level_Menu.class);
                startActivity(i);
                // Finishing removes this screen from the back stack, so Back from the menu does
                // not return here.
                finish();

            }
        });
    }
}
