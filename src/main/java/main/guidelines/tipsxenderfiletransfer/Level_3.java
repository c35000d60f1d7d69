/*
 * Third level screen with no input: tapping next requests the counter-based ad, opens the fourth
 * level and finishes this screen, so Back from the next level does not land here.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class Level_3 extends AppCompatActivity {
    ImageView next;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_3);
        next= (ImageView) findViewById(R.id.ivnext3);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
                Intent i=new Intent(Level_3.this,Level_4.class);
                startActivity(i);
                finish();

            }
        });
    }
}
