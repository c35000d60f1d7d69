/*
 * Ninth screen, shared by the instructions button and the last level: it requests the
 * counter-based ad when it opens and picks its background from MainActivity.levelStyle.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

public class Level_9 extends AppCompatActivity {
    LinearLayout ly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_9);
        BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());

        // If levelStyle is neither 100 nor 200, for example still its starting 0, no background is
        // set here and the layout keeps its own.
        ly= (LinearLayout) findViewById(R.id.lyout9);
        // 100: opened as instructions, 200: opened as the last level
        if (MainActivity.levelStyle==100){
            ly.setBackgroundResource(R.drawable.instrucation);
        }
        else  if (MainActivity.levelStyle==200)
        {
            ly.setBackgroundResource(R.drawable.img9);

        }


    }
}
