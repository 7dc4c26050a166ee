/*
 * Shows the about screen: it inflates its layout, binds the eight text views and the background
 * image, then gives the background the drawable chosen by BackgroundResources, the same call the
 * mode screens make.
 */
package com.belvero.mnemonic;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.kodatolye.cardmatchgame.behzatc.R;

import app.ads.BackgroundResources;

public class AboutPage extends Activity {

    public final String fontPath = "fonts/Economica-Regular.ttf";

    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView sixthText;
    public TextView seventhText;
    public TextView eighthText;
    public ImageView backgroundImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_page);

        // Views are looked up only after setContentView, because findViewById searches the
        // inflated layout.
        firstText = (TextView) findViewById(R.id.textView1);
        secondText = (TextView) findViewById(R.id.textView2);
        thirdText = (TextView) findViewById(R.id.textView3);
        fourthText = (TextView) findViewById(R.id.textView4);
        fifthText = (TextView) findViewById(R.id.textView5);
        sixthText = (TextView) findViewById(R.id.textView6);
        seventhText = (TextView) findViewById(R.id.textView7);
        eighthText = (TextView) findViewById(R.id.textView8);
        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);

        // The background comes from BackgroundResources at run time rather than from the layout.
        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());

    }
}
