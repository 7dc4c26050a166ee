/*
 * Runs one level of a card-matching game with twenty cards, where each card is an image view
 * paired by array index with a button. onCreate sets the layout, then setupLevel binds the views,
 * creates a GameState, draws a shape name for each slot, loads that shape's image and starts the
 * card animations. After that an interstitial ad is requested and the background is set. Every
 * card button click goes through onClick to GameState.onCardClicked with that card's index and the
 * shared views, so the per-click game logic sits in GameState. The back button zeroes the game
 * counters and returns to MainActivity, and onDestroy cancels the timer if one was set.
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

import app.ads.SecondLevelStarter;
import app.ads.AdManager;
import app.ads.AnimationHelper;
import app.ads.GameTimer;
import app.ads.GameState;
import app.ads.FontApplier;
import app.ads.BackgroundResources;

/**
 * Acts as its own click listener, so one onClick method handles all twenty card buttons.
 */
public class SecondLevel extends Activity implements View.OnClickListener {

    /**
     * Nothing in this class assigns it, so it can be null both when it is passed to onCardClicked
     * and when onDestroy runs.
     */
    public GameTimer countDownTimer;
    /**
     * Created in setupLevel and null until onCreate has run. onClick reads it, and onBackPressed
     * changes its cardNames, useCounts, matchCount and score.
     */
    public GameState matchGame;

    public ImageView backgroundImage;
    /**
     * Assigning one of these numbered fields later does not change cardImages, because the array
     * copied their null values when it was built. Code that needs a card view goes through the
     * array.
     */
    public ImageView cardImage1;
    public ImageView cardImage2;
    public ImageView cardImage3;
    public ImageView cardImage4;
    public ImageView cardImage5;
    public ImageView cardImage6;
    public ImageView cardImage7;
    public ImageView cardImage8;
    public ImageView cardImage9;
    public ImageView cardImage10;
    public ImageView cardImage11;
    public ImageView cardImage12;
    public ImageView cardImage13;
    public ImageView cardImage14;
    public ImageView cardImage15;
    public ImageView cardImage16;
    public ImageView cardImage17;
    public ImageView cardImage18;
    public ImageView cardImage19;
    public ImageView cardImage20;
    public TextView timerText;
    public TextView scoreText;

    /**
     * The same holds for these button fields: cardButtons holds its own slots, and those slots are
     * filled only by setupLevel.
     */
    public Button cardButton1;
    public Button cardButton2;
    public Button cardButton3;
    public Button cardButton4;
    public Button cardButton5;
    public Button cardButton6;
    public Button cardButton7;
    public Button cardButton8;
    public Button cardButton9;
    public Button cardButton10;
    public Button cardButton11;
    public Button cardButton12;
    public Button cardButton13;
    public Button cardButton14;
    public Button cardButton15;
    public Button cardButton16;
    public Button cardButton17;
    public Button cardButton18;
    public Button cardButton19;
    public Button cardButton20;

    // Built from the still-unset single fields; the slots are filled in setupLevel()
    public ImageView[] cardImages = new ImageView[]{cardImage1, cardImage2, cardImage3, cardImage4, cardImage5,
            cardImage6, cardImage7, cardImage8, cardImage9, cardImage10, cardImage11, cardImage12, cardImage13,
            cardImage14, cardImage15, cardImage16, cardImage17, cardImage18, cardImage19, cardImage20};
    /**
     * Like cardImages, this holds twenty null slots until setupLevel runs. Index i here must
     * belong to the same card as index i in cardImages, because both arrays are passed together on
     * every click.
     */
    public Button[] cardButtons = new Button[]{cardButton1, cardButton2, cardButton3, cardButton4, cardButton5,
            cardButton6, cardButton7, cardButton8, cardButton9, cardButton10, cardButton11, cardButton12,
            cardButton13, cardButton14, cardButton15, cardButton16, cardButton17, cardButton18, cardButton19,
            cardButton20};
    /**
     * An asset path handed to FontApplier, used only for the timer and score labels.
     */
    public final String fontPath = "fonts/Economica-Regular.ttf";
    /**
     * Equals the length of both card arrays and is passed unchanged with every click.
     */
    public int cardCount = 20;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupLevel, because findViewById only finds views in the
        // current content view.
        setContentView(R.layout.activity_second_level);

        // Must run before the background is set: backgroundImage is assigned in setupLevel().
        setupLevel();
        // Runs after setupLevel, so the SecondLevelStarter built from this activity gets one whose
        // views and GameState are already set.
        AdManager.Companion.getInstance().showInterstitial(this, new SecondLevelStarter(this));

        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());
    }

    public void setupLevel() {
        // A new GameState is built on each call, so calling setupLevel again would replace the
        // earlier cardNames, counts and score.
        matchGame = new GameState(2, getApplicationContext());

        scoreText = (TextView)findViewById(R.id.score_tv);
        timerText = (TextView)findViewById(R.id.timer_tv);

        // Image views are bound by number: imageViewN goes to index N-1, which is the index
        // onClick sends for buttonN.
        cardImages[0] = (ImageView) findViewById(R.id.imageView1);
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

        backgroundImage = (ImageView)findViewById(R.id.backgroundImage);

        // buttonN also goes to index N-1, matching imageViewN. Changing one mapping without the
        // other pairs a button with the wrong card.
        cardButtons[0] = (Button)findViewById(R.id.button1);
        cardButtons[1] = (Button)findViewById(R.id.button2);
        cardButtons[2] = (Button)findViewById(R.id.button3);
        cardButtons[3] = (Button)findViewById(R.id.button4);

        cardButtons[4] = (Button)findViewById(R.id.button5);
        cardButtons[5] = (Button)findViewById(R.id.button6);
        cardButtons[6] = (Button)findViewById(R.id.button7);
        cardButtons[7] = (Button)findViewById(R.id.button8);

        cardButtons[8] = (Button)findViewById(R.id.button9);
        cardButtons[9] = (Button)findViewById(R.id.button10);
        cardButtons[10] = (Button)findViewById(R.id.button11);
        cardButtons[11] = (Button)findViewById(R.id.button12);

        cardButtons[12] = (Button)findViewById(R.id.button13);
        cardButtons[13] = (Button)findViewById(R.id.button14);
        cardButtons[14] = (Button)findViewById(R.id.button15);
        cardButtons[15] = (Button)findViewById(R.id.button16);

        cardButtons[16] = (Button)findViewById(R.id.button17);
        cardButtons[17] = (Button)findViewById(R.id.button18);
        cardButtons[18] = (Button)findViewById(R.id.button19);
        cardButtons[19] = (Button)findViewById(R.id.button20);

        // Both helpers are local and used only during setup. The card buttons keep their default
        // font.
        FontApplier fontLoader = new FontApplier();
        AnimationHelper cardAnimator = new AnimationHelper();

        fontLoader.applyFont(getAssets(), fontPath, timerText);
        fontLoader.applyFont(getAssets(), fontPath, scoreText);

        // The loop bound comes from cardImages, but the loop also indexes cardButtons and
        // matchGame.cardNames, so both need at least twenty slots. For i = 3, the next name is
        // stored in cardNames[3], its image is loaded into imageView4, that view is hidden, and
        // button4 slides in.
        for (int i = 0; i < cardImages.length; i++) {

            // nextShapeName is called once per card, in index order, so the order of names it
            // returns decides which card gets which shape.
            String cardName = matchGame.nextShapeName();

            matchGame.cardNames[i] = cardName;
            matchGame.loadShapeImage(getApplicationContext(), cardImages[i], cardName);

            // Hidden right after loading, so the shape is already in the view but not shown when
            // the level starts.
            cardImages[i].setVisibility(View.INVISIBLE);
            cardAnimator.blinkImage(getApplicationContext(), cardImages[i]);
            cardAnimator.slideInLeft(getApplicationContext(), cardButtons[i]);
        }

        // Listeners are attached only after every slot has its name and image, so a click always
        // finds a filled card.
        for (int i = 0; i < cardButtons.length; i++) {
            cardButtons[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

        // Maps buttonN to index N-1, so button1 gives 0 and button20 gives 19. Any other view id
        // matches no case, and the click does nothing.
        switch (v.getId()) {
            case R.id.button1:
                // matchGame is both the receiver and an argument. Every case passes the same
                // arrays, score view, count of 20 and possibly null timer, and only the index
                // differs.
                matchGame.onCardClicked(0, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button2:
                matchGame.onCardClicked(1, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button3:
                matchGame.onCardClicked(2, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button4:
                matchGame.onCardClicked(3, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button5:
                matchGame.onCardClicked(4, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button6:
                matchGame.onCardClicked(5, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button7:
                matchGame.onCardClicked(6, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button8:
                matchGame.onCardClicked(7, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button9:
                matchGame.onCardClicked(8, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button10:
                matchGame.onCardClicked(9, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button11:
                matchGame.onCardClicked(10, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button12:
                matchGame.onCardClicked(11, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button13:
                matchGame.onCardClicked(12, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button14:
                matchGame.onCardClicked(13, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button15:
                matchGame.onCardClicked(14, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button16:
                matchGame.onCardClicked(15, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button17:
                matchGame.onCardClicked(16, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button18:
                matchGame.onCardClicked(17, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button19:
                matchGame.onCardClicked(18, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
            case R.id.button20:
                matchGame.onCardClicked(19, matchGame,
                        cardImages,
                        v,
                        scoreText,
                        cardButtons,
                        cardCount,
                        countDownTimer);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer may never have been set, so cancel is called only when it is present.
        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and the reset and navigation below still run afterwards
        // in the same call.
        super.onBackPressed();
        // Goes to MainActivity by name instead of relying on whatever activity sits below this
        // one.
        Intent intent = new Intent(this, com.belvero.mnemonic.MainActivity.class);
        // Reset the game state before returning to the main screen
        for(int i = 0; i < matchGame.useCounts.length; i++) {
            // The loop runs to useCounts.length, so every entry is zeroed whatever its size, and
            // an empty array is left as it is.
            matchGame.useCounts[i] = 0;
        }
        // matchCount and score are cleared on the same GameState object, so anything still holding
        // matchGame reads zero afterwards.
        matchGame.matchCount = 0;
        matchGame.score = 0;
        // MainActivity is started before this activity finishes, so there is always a screen to
        // return to.
        startActivity(intent);
        // Removes this level from the back stack, so pressing back from MainActivity does not come
        // back here.
        finish();
    }
}
