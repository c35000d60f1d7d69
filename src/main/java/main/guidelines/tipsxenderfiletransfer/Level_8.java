/*
 * Eighth level screen: tapping next requests the counter-based ad, sets MainActivity.levelStyle to
 * 200, opens the ninth level and finishes this screen.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Level_8 extends AppCompatActivity {
    TextView txt;
    ImageView img,next;
    LinearLayout lyout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_8);
        txt= (TextView) findViewById(R.id.txt);
        lyout= (LinearLayout) findViewById(R.id.lyout);
        img= (ImageView) findViewById(R.id.img8);
        next= (ImageView) findViewById(R.id.ivnext8);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
                // This must be set before Level_9 starts, because Level_9 reads levelStyle only in
                // onCreate to pick its background; without it, a 100 left by the instructions
                // button would show the instructions image.
                MainActivity.levelStyle=200;
                Intent i=new Intent(Level_8.this,Level_9.class);
                startActivity(i);
                finish();

            }
        });
    }
}
