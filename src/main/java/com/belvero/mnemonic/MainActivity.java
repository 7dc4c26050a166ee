/*
 * Serves as the main menu: initViews finds the title, logo and three buttons, animates the buttons
 * in, applies the asset font from fontPath and registers this activity as their click listener.
 * Start opens ChooseMode, the about button opens AboutPage, and exit sends the user to the home
 * screen and finishes. onCreate also initializes the StartApp and AdMob SDKs with ids from string
 * resources. It then asks AdManager to fetch its ad source with a MainActivityCallback and sets
 * the shared background.
 */
package com.belvero.mnemonic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.kodatolye.cardmatchgame.behzatc.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.ads.AdManager;
import app.ads.AnimationHelper;
import app.ads.FontApplier;
import app.ads.MainActivityCallback;
import app.ads.BackgroundResources;

public class MainActivity extends Activity implements View.OnClickListener  {
   
	public final String fontPath = ("fonts/Economica-Regular.ttf");
	
	// buttons
	public Button startButton, exitButton, aboutButton;
	public TextView titleText, subtitleText;
	public ImageView logoImage;
	
	// background theme
	public ImageView backgroundImage;
	
	public void initViews() {
		logoImage = (ImageView) findViewById(R.id.imageView1);
		startButton = (Button)  findViewById(R.id.start_btn);
		exitButton = (Button) findViewById(R.id.exit_btn);
		titleText = (TextView) findViewById(R.id.textView1);
		subtitleText = (TextView) findViewById(R.id.textView2);
		aboutButton = (Button) findViewById(R.id.button1);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		
		// animations
		AnimationHelper anim = new AnimationHelper();
		anim.slideInLeft(getApplicationContext(), startButton);
		anim.slideInRight(getApplicationContext(), exitButton);
		anim.fadeInButton(getApplicationContext(), aboutButton);
				
		// font
		FontApplier fontLoader = new FontApplier();
		// The same typeface file is applied to all five text-bearing views; the path is relative
		// to the app's assets folder.
		fontLoader.applyFont(getAssets(), fontPath, titleText);
		fontLoader.applyFont(getAssets(), fontPath, subtitleText);
		fontLoader.applyFont(getAssets(), fontPath, startButton);
		fontLoader.applyFont(getAssets(), fontPath, exitButton);
		fontLoader.applyFont(getAssets(), fontPath, aboutButton);
		
		// setting listeners to the buttons
		startButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		aboutButton.setOnClickListener(this);
	}
	
	// keyboard back click
	@Override
	public void onBackPressed() {
    	super.onBackPressed();
    	// Sends the user to the device home screen instead of to a previous activity, with
    	// FLAG_ACTIVITY_NEW_TASK set on the home intent.
    	Intent startMain = new Intent(Intent.ACTION_MAIN);
    	startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
	}
	
	@Override
	public void onClick(View v){
    	switch (v.getId()){
    	case R.id.start_btn:
    	Intent intent = new Intent(v.getContext(), ChooseMode.class);
    	startActivity(intent);
    	break;
    	case R.id.exit_btn:
    	Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    	// Unlike start and about, exit finishes this menu after launching the home intent.
    	this.finish();
    	break;
    	// R.id.button1 is the about button assigned in initViews.
    	case R.id.button1:
    	// about page
    	Intent intent2 = new Intent(v.getContext(), AboutPage.class);
    	startActivity(intent2);
    	break;
    	}	
    } 
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
 
        // start.io
        StartAppAd.disableSplash();
        // The splash is disabled before init, so the SDK starts with it already turned off.
        StartAppSDK.init(this, getString(R.string.start_app_id), false);
        // AdMob
        MobileAds.initialize(this, getString(R.string.admob_id));
        
        // Made after both SDKs are initialized and after initViews, with a callback that wraps
        // this activity.
        AdManager.Companion.getInstance().fetchAdSource(new MainActivityCallback(this));
        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());
    }

}
