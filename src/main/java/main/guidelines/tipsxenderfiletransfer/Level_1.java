/*
 * First level screen, which asks for a first name, last name and age. Tapping next checks the
 * three fields in that order and shows a message for the first empty one. Only when all three hold
 * text does it clear the message, open the second level and close itself.
 */
package main.guidelines.tipsxenderfiletransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Level_1 extends AppCompatActivity{
    TextView error;
    EditText first,last,age;
    ImageView next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.leval_1_activity);
        first= (EditText) findViewById(R.id.et_firstname);
        last= (EditText) findViewById(R.id.et_lastname);
        age= (EditText) findViewById(R.id.et_age);
        error= (TextView) findViewById(R.id.validation_text);
        next= (ImageView) findViewById(R.id.ivnext);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad helper runs on every tap, even when validation then keeps the user on
                // this screen.
                BannerAndFullAD.loadFullScreenAdByCounter(getApplicationContext());
                // Only emptiness is checked, so a single character in each field is enough, and
                // age is never parsed as a number.
                if (first.getText().toString().length()<1)
                {

                    error.setText("Please Enter First Name");
                }
               else if (last.getText().toString().length()<1)
                {

                    error.setText("Please Enter Last Name");
                }
                else if (age.getText().toString().length()<1)
                {

                    error.setText("Please Enter Age");
                }

                else{
                    // The message is cleared before leaving, though this screen finishes right
                    // after.
                    error.setText("");
                    Intent i=new Intent(Level_1.this,Level_2.class);
                    startActivity(i);
                    finish();
                }

            }
        });
    }
}
