/*
 * Shows the result of a finished level: the current and best scores are read from the launching
 * Intent and written into their text views. The next button opens ChooseMode, while the back
 * button and the system back key open MainActivity. Each of these paths finishes this screen.
 */
package com.belvero.mnemonic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kodatolye.cardmatchgame.behzatc.R;

import app.ads.BackgroundResources;

public class LevelCompleted extends Activity implements View.OnClickListener {
     
	// current level score
	public int score = 0;
	
	public TextView congMsg, youGot, scoreMsg, bestScore, bestText;
	
	public final String fontPath = ("fonts/Economica-Regular.ttf");
	
	// background theme
	public ImageView backgroundImage;
    
    // init the views and variables
    public void initViews() {
    	// text views
    	congMsg = (TextView)  findViewById(R.id.cong_msg);
    	youGot = (TextView)  findViewById(R.id.you_got);
    	scoreMsg = (TextView)  findViewById(R.id.score_msg);
    	nextButton = (Button)  findViewById(R.id.next_btn);
    	backButton = (Button)  findViewById(R.id.back_btn);
    	bestScore = (TextView)  findViewById(R.id.best_score);
    	bestText = (TextView) findViewById(R.id.best_text);
    	backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
    	
    	// getting best and current score values from Intent
    	Intent intent = getIntent();
    	// A missing extra yields 0, so a launch without "score_info" or "best_info" shows 0 for
    	// that value.
    	score = intent.getIntExtra("score_info", 0);
    	// The best score is only displayed; unlike score, it is not kept in a field.
    	int best_info = intent.getIntExtra("best_info", 0);
    	  	
    	// showing best score
    	bestScore.setText(Integer.toString(best_info));
    	
    	// showing users current score
    	scoreMsg.setText(Integer.toString(score));
    	
    	// listeners for buttons
    	nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    	
    }
         
    // keyboard back click
  	@Override
  	public void onBackPressed() {
      	super.onBackPressed();
      	// Goes to the main menu rather than to the previous screen, and finish drops this result
      	// screen from the back stack.
      	startActivity(new Intent(LevelCompleted.this, MainActivity.class));
      	finish();
  	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_completed);
        // initViews needs the layout set above, and it must come before the next line, which uses
        // the backgroundImage it assigns.
        initViews();
        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());
    }

    
    // buttons
	public Button nextButton, backButton;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.next_btn:
			// go to mode selection again
			Intent intent = new Intent(v.getContext(), ChooseMode.class);
			startActivity(intent);
			finish();
			break;
		case R.id.back_btn:
			// go to main menu
			Intent intent2 = new Intent(v.getContext(), MainActivity.class);
			startActivity(intent2);
			finish();
			break;
		}
	}

}
