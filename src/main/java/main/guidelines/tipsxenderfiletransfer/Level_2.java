/*
 * Second level screen, which requests a full-screen ad as soon as it opens. Each tap on next also
 * requests the counter-based ad. It moves on to the third level only when its one text field is
 * not empty; otherwise it shows a prompt.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Level_2 extends AppCompatActivity {
    EditText text;
    ImageView next;
    TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_2);
        // This request runs once for each creation of the screen, apart from the counter-based
        // request made on each tap.
        BannerAndFullAD.loadFullScreenAd(getApplicationContext());
        error= (TextView) findViewById(R.id.valida_text);
        text= (EditText) findViewById(R.id.et_text);
        next= (ImageView) findViewById(R.id.ivnext2);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
                // Any single character passes this check, and once it passes the prompt is cleared
                // and this screen finishes.
                if (text.getText().toString().length()<1)
                {

                    error.setText("Please Enter Text");
                }
                else{
                    error.setText("");
                    Intent i=new Intent(Level_2.this,Level_3.class);
                    startActivity(i);
                    finish();
                }



            }
        });

    }
}
