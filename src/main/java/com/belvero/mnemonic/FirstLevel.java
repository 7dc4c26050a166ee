/*
 * Runs the first level of a card-matching board of twenty slots, each an ImageView holding a card
 * face covered by a Button. onCreate inflates the layout, and initViews then creates a level-1
 * GameState, looks up every view into the two arrays, deals one shape name per slot, loads and
 * hides each face, and starts the entry animations. Each click is mapped from its button id to a
 * slot index and handed to GameState.onCardClicked, together with the shared arrays and the score
 * view. Pressing back zeroes the game's counters and score and returns to MainActivity.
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

import app.ads.AdManager;
import app.ads.AnimationHelper;
import app.ads.GameState;
import app.ads.FirstLevelStarter;
import app.ads.FontApplier;
import app.ads.BackgroundResources;

public class FirstLevel extends Activity implements View.OnClickListener {

    public final String fontPath = ("fonts/Economica-Regular.ttf");
    
	// card buttons
	public Button cardButton1, cardButton2, cardButton3, cardButton4,
	cardButton5, cardButton6, cardButton7, cardButton8, cardButton9,
	cardButton10, cardButton11, cardButton12, cardButton13, cardButton14,
	cardButton15, cardButton16, cardButton17, cardButton18, cardButton19,
	cardButton20;
	
	// card images
	public ImageView cardImage1, cardImage2, cardImage3, cardImage4,
	cardImage5, cardImage6, cardImage7, cardImage8, cardImage9,
	cardImage10, cardImage11, cardImage12, cardImage13, cardImage14,
	cardImage15, cardImage16, cardImage17, cardImage18, cardImage19,
	cardImage20;
	
	// background theme
	public ImageView backgroundImage;
	
	// buttons and images inside arrays
	public ImageView[] cardImages = new ImageView[] {cardImage1, cardImage2, cardImage3, cardImage4, 
			cardImage5, cardImage6, cardImage7, cardImage8, cardImage9, cardImage10, cardImage11, 
			cardImage12, cardImage13, cardImage14, cardImage15, cardImage16, cardImage17, 
			cardImage18, cardImage19, cardImage20};
	
	/**
	 * Both arrays are built when the activity object is constructed, while the cardButtonN and
	 * cardImageN fields are still null, so every slot starts null. initViews fills the array slots
	 * directly, and the numbered fields themselves stay null. Index i of either array belongs to
	 * the same board slot.
	 */
	public Button[] cardButtons = new Button[] {cardButton1, cardButton2, cardButton3,	cardButton4,
			cardButton5, cardButton6, cardButton7, cardButton8, cardButton9, cardButton10,
			cardButton11, cardButton12, cardButton13, cardButton14, cardButton15,
			cardButton16, cardButton17, cardButton18, cardButton19, cardButton20}; 
	
	
	/**
	 * Must run after setContentView, because every findViewById here searches the inflated level
	 * layout. A lookup that returns null would throw in the dealing loop.
	 */
	public void initViews() {
		// create a game
		game = new GameState(1, getApplicationContext());
		
		// text view
		scoreView = (TextView) findViewById(R.id.score_tv);
		// A new level shows a score of 0 before any card is turned.
		scoreView.setText("0");
		
		// font 
		new FontApplier();

		// animations
		AnimationHelper anim = new AnimationHelper();
		// image views
		cardImages[0] = (ImageView) findViewById(R.id.imageView1);
		// The slot index is one less than the number in the layout id: imageView1 goes to index 0
		// and imageView20 to index 19, matching buttonN below.
		cardImages[1] = (ImageView) findViewById(R.id.imageView2);
		cardImages[2] = (ImageView) findViewById(R.id.imageView3);
		cardImages[3] = (ImageView) findViewById(R.id.imageView4);
		cardImages[4] = (ImageView) findViewById(R.id.imageView5);
		cardImages[5] = (ImageView) findViewById(R.id.imageView6);
		cardImages[6] = (ImageView) findViewById(R.id.imageView7);
		cardImages[7] = (ImageView) findViewById(R.id.imageView8);
		cardImages[8] = (ImageView) findViewById(R.id.imageView9);
		cardImages[9] = (ImageView) findViewById(R.id.imageView10);
		cardImages[10] = (ImageView) findViewById(R.id.imageView11);
		cardImages[11] = (ImageView) findViewById(R.id.imageView12);
		cardImages[12] = (ImageView) findViewById(R.id.imageView13);
		cardImages[13] = (ImageView) findViewById(R.id.imageView14);
		cardImages[14] = (ImageView) findViewById(R.id.imageView15);
		cardImages[15] = (ImageView) findViewById(R.id.imageView16);
		cardImages[16] = (ImageView) findViewById(R.id.imageView17);
		cardImages[17] = (ImageView) findViewById(R.id.imageView18);
		cardImages[18] = (ImageView) findViewById(R.id.imageView19);
		cardImages[19] = (ImageView) findViewById(R.id.imageView20);
		
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		
		// buttons
		cardButtons[0] = (Button) findViewById(R.id.button1);
		cardButtons[1] = (Button) findViewById(R.id.button2);
		cardButtons[2] = (Button) findViewById(R.id.button3);
		cardButtons[3] = (Button) findViewById(R.id.button4);
		cardButtons[4] = (Button) findViewById(R.id.button5);
		cardButtons[5] = (Button) findViewById(R.id.button6);
		cardButtons[6] = (Button) findViewById(R.id.button7);
		cardButtons[7] = (Button) findViewById(R.id.button8);
		cardButtons[8] = (Button) findViewById(R.id.button9);
		cardButtons[9] = (Button) findViewById(R.id.button10);
		cardButtons[10] = (Button) findViewById(R.id.button11);
		cardButtons[11] = (Button) findViewById(R.id.button12);
		cardButtons[12] = (Button) findViewById(R.id.button13);
		cardButtons[13] = (Button) findViewById(R.id.button14);
		cardButtons[14] = (Button) findViewById(R.id.button15);
		cardButtons[15] = (Button) findViewById(R.id.button16);
		cardButtons[16] = (Button) findViewById(R.id.button17);
		cardButtons[17] = (Button) findViewById(R.id.button18);
		cardButtons[18] = (Button) findViewById(R.id.button19);
		cardButtons[19] = (Button) findViewById(R.id.button20);
		
		// deal the cards, hide their images and animate them
		for (int i = 0; i < cardImages.length; i++) {
			// The name must be stored before loadShapeImage reads cardNames[i]. The image is then
			// hidden so the face stays concealed until a click. Slots are dealt in index order, 0
			// to 19, with one name drawn from the game per call.
			game.cardNames[i] = game.nextShapeName(); 
			game.loadShapeImage(getApplicationContext(), cardImages[i], game.cardNames[i]);
			cardImages[i].setVisibility(View.INVISIBLE);
			anim.blinkImage(getApplicationContext(), cardImages[i]);
			anim.slideInLeft(getApplicationContext(), cardButtons[i]);
		}
		
		// buttons listeners
		for (int i = 0; i < cardButtons.length; i++) {
			// Listeners are attached only after every slot is looked up and dealt, so a click
			// cannot reach onClick before all twenty cards have names.
			cardButtons[i].setOnClickListener(this);
		}
	}
	
	
	// keyboard back click
	@Override
	public void onBackPressed() {
    	super.onBackPressed();
    	// resetting game parameters if back is pressed
    	for(int i = 0; i < game.useCounts.length; i++) {
    		// Every entry of useCounts is set to 0, along with openCount and score, so the game
    		// object keeps no progress from this board.
    		game.useCounts[i] = 0;
    	}
    	game.openCount = 0;
    	game.score = 0;
    	// Opens the main menu explicitly and finishes, so back leaves the level for the menu
    	// rather than for whatever screen came before.
    	startActivity(new Intent(FirstLevel.this, MainActivity.class));
    	finish();
	}
	
	// on click events
	@Override
    public void onClick(View v) {
    	
    	// Maps button id buttonN to slot N-1. For example, button7 passes index 6, so
    	// cardImages[6] is the face under that button. The clicked view and the full arrays are
    	// passed so the game can update any card and the score. Clicks from other views fall to
    	// default and are ignored.
    	switch (v.getId()){
    	case R.id.button1:
    		game.onCardClicked(0, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button2:
    		game.onCardClicked(1, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button3:
    		game.onCardClicked(2, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button4:
    		game.onCardClicked(3, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button5:
    		game.onCardClicked(4, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button6:
    		game.onCardClicked(5, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button7:
    		game.onCardClicked(6, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button8:
    		game.onCardClicked(7, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button9:
    		game.onCardClicked(8, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button10:
    		game.onCardClicked(9, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button11:
    		game.onCardClicked(10, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button12:
    		game.onCardClicked(11, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button13:
    		game.onCardClicked(12, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button14:
    		game.onCardClicked(13, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button15:
    		game.onCardClicked(14, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button16:
    		game.onCardClicked(15, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button17:
    		game.onCardClicked(16, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button18:
    		game.onCardClicked(17, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button19:
    		game.onCardClicked(18, game, cardImages, v, scoreView, cardButtons);
    		break;
    	case R.id.button20:
    		game.onCardClicked(19, game, cardImages, v, scoreView, cardButtons);
    		break;
    	default:
    		break;
    	
    	}
    	
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_level);
        initViews();
        // Runs after initViews, so the board, game and listeners already exist when the
        // interstitial request is made with a FirstLevelStarter built from this activity.
        AdManager.Companion.getInstance().showInterstitial(this, new FirstLevelStarter(this));
        // backgroundImage is assigned only in initViews, so this line must stay after that call.
        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());
        
    }


	public TextView scoreView;
	/**
	 * Created in initViews and null until then.
	 */
	public GameState game;

}
