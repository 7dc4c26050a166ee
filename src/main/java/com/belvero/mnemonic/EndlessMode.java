/*
 * Runs the endless-mode card game screen. initViews builds a GameState and binds twenty card
 * images and twenty buttons by position. It gives each card a shape name and image, hides it, and
 * animates the board in. onCreate then shows an interstitial through the shared AdManager, handing
 * it an EndlessStarter built on this activity, and sets the shared background. Each button click
 * goes through onClick to GameState.onCardClicked with that button's index; leaving by back clears
 * the game counters and returns to MainActivity.
 */
package com.belvero.mnemonic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kodatolye.cardmatchgame.behzatc.R;

import app.ads.AdManager;
import app.ads.EndlessStarter;
import app.ads.AnimationHelper;
import app.ads.GameTimer;
import app.ads.GameState;
import app.ads.FontApplier;
import app.ads.BackgroundResources;

public class EndlessMode extends Activity implements View.OnClickListener {

    /**
     * Asset path of the font that initViews applies to the timer and score texts.
     */
    public final String fontPath = "fonts/Economica-Regular.ttf";

    /**
     * Created in initViews; it holds the card names and the counters that onBackPressed clears.
     */
    public GameState gameLogic;
    /**
     * Starts out null; it is passed as it stands to every onCardClicked call and is cancelled in
     * onDestroy only when not null.
     */
    public GameTimer timer;
    public AnimationHelper cardAnimator;
    public TextView scoreText;
    public TextView timerText;
    public ImageView backgroundImage;
    /**
     * Passed on every card click to GameState.onCardClicked.
     */
    public int timeLimit = 60;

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
    /**
     * Built while the fields above are still null, so all twenty slots start null. initViews fills
     * them by index (imageViewN goes to slot N-1), and the cardImageN fields themselves stay null.
     */
    public ImageView [] cardImages = new ImageView [] { cardImage1, cardImage2,
            cardImage3, cardImage4, cardImage5, cardImage6,
            cardImage7, cardImage8, cardImage9, cardImage10,
            cardImage11, cardImage12, cardImage13, cardImage14,
            cardImage15, cardImage16, cardImage17, cardImage18,
            cardImage19, cardImage20 };

    public Button gameButton1;
    public Button gameButton2;
    public Button gameButton3;
    public Button gameButton4;
    public Button gameButton5;
    public Button gameButton6;
    public Button gameButton7;
    public Button gameButton8;
    public Button gameButton9;
    public Button gameButton10;
    public Button gameButton11;
    public Button gameButton12;
    public Button gameButton13;
    public Button gameButton14;
    public Button gameButton15;
    public Button gameButton16;
    public Button gameButton17;
    public Button gameButton18;
    public Button gameButton19;
    public Button gameButton20;
    /**
     * Same pattern as cardImages. Button i must pair with card i, because onClick passes a
     * button's index to pick its card.
     */
    public Button [] gameButtons = new Button [] { gameButton1, gameButton2, gameButton3,
            gameButton4, gameButton5, gameButton6, gameButton7, gameButton8, gameButton9,
            gameButton10, gameButton11, gameButton12, gameButton13, gameButton14,
            gameButton15,  gameButton16, gameButton17, gameButton18, gameButton19, gameButton20 };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endless_mode);
        // initViews runs first so that backgroundImage is bound before setBackgroundResource at
        // the end of onCreate; the other way round, that call would hit null.
        initViews();

        AdManager.Companion.getInstance().showInterstitial(this, new EndlessStarter(this));

        backgroundImage.setBackgroundResource(BackgroundResources.Companion.getBackgroundResource());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no timer was ever set.
        if(timer != null )
            timer.cancel();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; MainActivity is then started explicitly, so
        // back always lands on the main screen.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        // Zeroes every entry of useCounts and the match and open counters. gameLogic is not null
        // here because initViews sets it during onCreate.
        for(int i = 0; i < gameLogic.useCounts.length; ++i) {
            gameLogic.useCounts[i] = 0;
        }
        gameLogic.matchCount = 0;
        gameLogic.openCount = 0;
        startActivity(intent);
        finish();
    }

    // Initialize views which will occupy card game panel
    public void initViews() {
        // The 3 is passed unchanged to GameState; its meaning is set in that class.
        gameLogic = new GameState(3, getApplicationContext());
        scoreText = (TextView) findViewById(R.id.score_tv);
        timerText = (TextView) findViewById(R.id.timer_tv);
        // Card slot N-1 takes imageViewN, and gameButtons below follow the same pairing with
        // buttonN, which onClick relies on.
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
        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        gameButtons[0] = (Button) findViewById(R.id.button1);
        gameButtons[1] = (Button) findViewById(R.id.button2);
        gameButtons[2] = (Button) findViewById(R.id.button3);
        gameButtons[3] = (Button) findViewById(R.id.button4);
        gameButtons[4] = (Button) findViewById(R.id.button5);
        gameButtons[5] = (Button) findViewById(R.id.button6);
        gameButtons[6] = (Button) findViewById(R.id.button7);
        gameButtons[7] = (Button) findViewById(R.id.button8);
        gameButtons[8] = (Button) findViewById(R.id.button9);
        gameButtons[9] = (Button) findViewById(R.id.button10);
        gameButtons[10] = (Button) findViewById(R.id.button11);
        gameButtons[11] = (Button) findViewById(R.id.button12);
        gameButtons[12] = (Button) findViewById(R.id.button13);
        gameButtons[13] = (Button) findViewById(R.id.button14);
        gameButtons[14] = (Button) findViewById(R.id.button15);
        gameButtons[15] = (Button) findViewById(R.id.button16);
        gameButtons[16] = (Button) findViewById(R.id.button17);
        gameButtons[17] = (Button) findViewById(R.id.button18);
        gameButtons[18] = (Button) findViewById(R.id.button19);
        gameButtons[19] = (Button) findViewById(R.id.button20);

        // Only the timer and score texts get the custom font.
        FontApplier fontLoader = new FontApplier();
        cardAnimator = new AnimationHelper();

        fontLoader.applyFont(getAssets(), fontPath, timerText);
        fontLoader.applyFont(getAssets(), fontPath, scoreText);

        // For each of the twenty slots, draws the next shape name from gameLogic and records it in
        // cardNames at the same index, then loads that shape's image into the slot. gameButtons is
        // indexed with cardImages.length, so both arrays must keep the same length.
        for (int i = 0; i < cardImages.length; i++) {
            String currentCard = gameLogic.nextShapeName();
            gameLogic.cardNames[i] = currentCard;
            gameLogic.loadShapeImage(getApplicationContext(), cardImages[i], gameLogic.cardNames[i]);
            // Hidden after its image is loaded, so the face is in place but not shown.
            cardImages[i].setVisibility(ImageView.INVISIBLE);
            // Each card blinks while its matching button slides in from the left.
            cardAnimator.blinkImage(getApplicationContext(), cardImages[i]);
            cardAnimator.slideInLeft(getApplicationContext(), gameButtons[i]);
        }

        // Listeners are attached only after every card has its name and image, so no click reaches
        // onCardClicked for a slot that is not yet set up.
        for(int i = 0; i < gameButtons.length; ++i) {
            gameButtons[i].setOnClickListener(this);
        }
    }

    /**
     * Maps buttonN to card index N-1 and hands it to GameState along with the whole board. For
     * example, button7 passes 6, which addresses cardImages[6], bound to imageView7. Clicks from
     * any other id do nothing. gameLogic is both the receiver and an argument of each call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                gameLogic.onCardClicked(0, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button2:
                gameLogic.onCardClicked(1, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button3:
                gameLogic.onCardClicked(2, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button4:
                gameLogic.onCardClicked(3, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button5:
                gameLogic.onCardClicked(4, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button6:
                gameLogic.onCardClicked(5, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button7:
                gameLogic.onCardClicked(6, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button8:
                gameLogic.onCardClicked(7, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button9:
                gameLogic.onCardClicked(8, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button10:
                gameLogic.onCardClicked(9, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button11:
                gameLogic.onCardClicked(10, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button12:
                gameLogic.onCardClicked(11, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button13:
                gameLogic.onCardClicked(12, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button14:
                gameLogic.onCardClicked(13, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button15:
                gameLogic.onCardClicked(14, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button16:
                gameLogic.onCardClicked(15, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button17:
                gameLogic.onCardClicked(16, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button18:
                gameLogic.onCardClicked(17, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button19:
                gameLogic.onCardClicked(18, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
            case R.id.button20:
                gameLogic.onCardClicked(19, gameLogic, cardImages, v, scoreText, gameButtons, timeLimit, timer);
                break;
        }
    }
}
