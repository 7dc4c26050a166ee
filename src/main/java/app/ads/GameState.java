/*
 * Holds the state of one card-matching round and the moves made on it: dealing shape images onto
 * card views, revealing tapped cards, detecting pairs, scoring, and recording best scores.
 * dealCards fills cardNames by position from nextShapeName, which caps each shape at two uses
 * through useCounts, so image i always shows cardNames[i]. onCardClicked drives play: it tracks
 * face-up cards in openCount and asks findMatch to compare the visible pair. findMatch also stores
 * the pair's positions in firstIndex and secondIndex, which markMatched and the next tap's penalty
 * check read. After ten pairs the round ends on the LevelCompleted screen or, in the timed
 * overload outside mode 2, is dealt again.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvero.mnemonic.LevelCompleted;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GameState {
    /**
     * Positions of the first and second visible cards found by the latest findMatch scan; they are
     * set even when the two cards do not match.
     */
    public int firstIndex = 0;
    public int secondIndex = 0;
    /**
     * Pairs found so far; resetGame does not clear it, so the caller must reset it.
     */
    public int matchCount = 0;
    public int score = 0;
    /**
     * Shape asset path for each card position, filled by dealCards; it has room for 20 cards.
     */
    public String[] cardNames =new String[20];
    /**
     * Face-up cards in the current attempt, normally 0 to 2; tapping a third card clears it first.
     */
    public int openCount = 0;
    /**
     * How often each shape index has been dealt since the last reset; nextShapeName keeps every
     * entry at 2 or below.
     */
    public int[] useCounts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Game variant: modes 1 to 3 draw from ten shapes and other modes from eight; mode 3 keeps its
     * score across resets, and mode 2 ends a timed round with a time bonus.
     */
    public int mode;
    public AnimationHelper animator;
    public Context context;

    public GameState(int mode, Context context) {
        animator = new AnimationHelper();
        this.mode = mode;
        this.context = context;
    }

    /**
     * If the asset cannot be opened, the stack trace is printed and the method carries on without
     * a stream; the stream is closed only after decoding.
     */
    public void loadShapeImage(Context context, ImageView image, String name) {
        InputStream istr = null;
        try {
            istr = context.getAssets().open(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        image.setImageBitmap(bitmap);
        if (istr != null) {
            try {
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a random index and redraws while that index has already been dealt twice, then counts
     * the use and builds a one-based path: index 4 gives "shapes2/shape5.png". Between resets,
     * callers may ask for at most twice as many names as randomShapeIndex has indices (20 for
     * modes 1 to 3, 16 otherwise), or the redraw loop never finds a free index.
     */
    public String nextShapeName() {
        int current = randomShapeIndex();
        if (mode == 1) {

            if (useCounts[current] == 2) {
                while (useCounts[current] == 2) {
                    current = randomShapeIndex();
                    if (current > 9) {
                        current = 0;
                    }
                }
                useCounts[current]++;
            } else {
                useCounts[current]++;
            }
            return "shapes2/shape" + Integer.toString(current + 1) + ".png";
        } else {
            if (useCounts[current] == 2) {


                while (useCounts[current] == 2) {
                    current = randomShapeIndex();
                    if (current > 9) {
                        current = 0;
                    }
                }
                useCounts[current]++;
            } else {
                useCounts[current]++;
            }
            return "shapes2/shape" + Integer.toString(current + 1) + ".png";
        }
    }

    /**
     * Modes 1, 2 and 3 pick from indices 0 to 9 and any other mode from 0 to 7; a new Random is
     * made on each call.
     */
    public int randomShapeIndex() {
        Random random = new Random();
        if(mode==1||mode==2||mode==3){
            return random.nextInt(10);
        }else{
            return random.nextInt(8);
        }

    }

    /**
     * Takes the first two visible images in array order. "1" and "2" are placeholders that never
     * equal each other, so with fewer than two cards showing the result is 0. A third visible card
     * would be ignored, which is why onCardClicked hides the open cards before revealing another.
     * On a match, both images fade in, matchCount goes up and 10 points are added.
     */
    public int findMatch(ImageView[] cardImages) {
        String first = "1";
        String second = "2";
        for (int i = 0; i < cardImages.length; i++) {
            if (cardImages[i].getVisibility() == View.VISIBLE && first == "1") {
                first = cardNames[i];
                firstIndex = i;
            } else if (cardImages[i].getVisibility() == View.VISIBLE && second == "2") {
                second = cardNames[i];
                secondIndex = i;
            }

        }

        if (first.equals(second)) {
            animator.fadeInImage(context, cardImages[firstIndex]);
            animator.fadeInImage(context, cardImages[secondIndex]);
            matchCount++;
            score += 10;

            return 1;

        } else {



            return 0;
        }
    }

    /**
     * Turns every face-up image face down, including the images of pairs already matched.
     */
    public void hideRevealedCards(ImageView[] cardImages) {
        for (int j = 0; j < cardImages.length; j++) {
            if (cardImages[j].getVisibility() == View.VISIBLE) {
                cardImages[j].setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Uses the positions from the latest findMatch, so call it right after a findMatch that
     * returned 1.
     */
    public void markMatched(TextView text, Button[] buttons, GameState game) {
        text.setText(Integer.toString(game.score));
        buttons[game.firstIndex].setEnabled(false);
        buttons[game.secondIndex].setEnabled(false);
        animator.fadeInButton(context, buttons[game.firstIndex]);
        animator.fadeInButton(context, buttons[game.secondIndex]);
    }

    /**
     * Score survives only in mode 3, so it builds up across redeals there; matchCount is left for
     * the caller.
     */
    public void resetGame(GameState game) {
        for (int i = 0; i < game.useCounts.length; i++) {
            game.useCounts[i] = 0;
        }
        game.openCount = 0;
        if(mode !=3){
            game.score= 0;
        }

    }

    /**
     * Image i gets the shape stored in cardNames[i] and starts face down while button i slides in.
     * cardButtons must be at least as long as cardImages, and cardNames holds at most 20 cards.
     */
    public void dealCards(ImageView[] cardImages, Button[] cardButtons, GameState game) {
        int cardCount = cardImages.length;
        for (int i = 0; i < cardCount; i++) {
            String next = game.nextShapeName();
            game.cardNames[i] = next;
            game.loadShapeImage(context, cardImages[i], next);
            cardImages[i].setVisibility(View.INVISIBLE);
            animator.blinkImage(context, cardImages[i]);
            animator.slideInLeft(context, cardButtons[i]);
        }
    }
    /**
     * Has no lower bound: repeated misses can take the score below zero.
     */
    public void decrementScore(TextView text,GameState game){
        game.score--;
        text.setText(Integer.toString(game.score));
    }
    /**
     * Tapping a hidden card reveals it. If two were already open, they are hidden first, and a
     * point is lost unless they were a pair. Tapping an open card hides it again.
     */
    public void onCardClicked(int cardNo, final GameState gameData, ImageView[] cardImages, View mainView, TextView scoreView, Button[] cardButtons, int howMuch, GameTimer timer) {
        if (cardImages[cardNo].getVisibility() == View.INVISIBLE) {
            // The penalty check uses firstIndex and secondIndex left by the previous tap's
            // findMatch, because the earlier pair is no longer visible.
            if (gameData.openCount == 2) {

                gameData.openCount = 0;
                gameData.hideRevealedCards(cardImages);
                cardImages[cardNo].setVisibility(View.VISIBLE);
                if (!gameData.cardNames[gameData.firstIndex].equals(gameData.cardNames[gameData.secondIndex])) {
                    gameData.decrementScore(scoreView,gameData);
                }
            }

            cardImages[cardNo].setVisibility(View.VISIBLE);

            gameData.openCount++;
            if (gameData.findMatch(cardImages) == 1) {


                gameData.markMatched(scoreView, cardButtons, gameData);

                // The tenth pair completes the round.
                if (gameData.matchCount > 9) {
                    if(mode==2){
                        Intent intent=new Intent();
                        // The timed score adds the seconds left: 95 points with 12 seconds left
                        // gives 107. Against a stored best of 100, 107 is saved and reported;
                        // against 120, the old best is reported. A tie also saves.
                        intent.putExtra("score_info",gameData.score+timer.secondsLeft);
                        if(gameData.getBestScore("time",mainView)>gameData.score+timer.secondsLeft){
                            intent.putExtra("best_info",gameData.getBestScore("time",mainView));
                        }else{
                            gameData.saveBestScore(gameData.score+timer.secondsLeft,"time",mainView);
                            intent.putExtra("best_info",gameData.getBestScore("time",mainView));
                        }

                        intent.setClass(mainView.getContext(), LevelCompleted.class);
                        // Cancelling the timer stops onFinish from opening a second LevelCompleted
                        // screen.
                        gameData.resetGame(gameData);
                        timer.cancel();
                        mainView.getContext().startActivity(intent);
                    }else{
                        // Other modes keep playing: a fresh deal, every button enabled again, and
                        // the pair count set back to zero.
                        gameData.resetGame(gameData);
                        gameData.dealCards(cardImages, cardButtons, gameData);

                        for (int t = 0; t < cardButtons.length; t++) {
                            cardButtons[t].setEnabled(true);
                            gameData.matchCount = 0;
                        }
                    }
                }
            }
        } else {

            // Tapping a face-up card only turns it back over and lowers the open count; no match
            // check runs.
            cardImages[cardNo].setVisibility(View.INVISIBLE);
            gameData.openCount--;
        }
    }

    /**
     * Untimed version of the overload above, with the same reveal, penalty and pair steps; after
     * ten pairs the raw score is checked against the best stored under "normal", and
     * LevelCompleted always follows.
     */
    public void onCardClicked(int cardNo, final GameState gameData, ImageView[] cardImages, View mainView, TextView scoreView, final Button[] cardButtons) {
        if (cardImages[cardNo].getVisibility() == View.INVISIBLE) {
            if (gameData.openCount == 2) {

                gameData.openCount = 0;
                gameData.hideRevealedCards(cardImages);
                cardImages[cardNo].setVisibility(View.VISIBLE);
                if (!gameData.cardNames[gameData.firstIndex].equals(gameData.cardNames[gameData.secondIndex])) {
                    gameData.decrementScore(scoreView,gameData);
                }
            }

            cardImages[cardNo].setVisibility(View.VISIBLE);

            gameData.openCount++;
            if (gameData.findMatch(cardImages) == 1) {


                gameData.markMatched(scoreView, cardButtons, gameData);

                if (gameData.matchCount > 9) {

                    Intent intent=new Intent();
                    intent.putExtra("score_info",gameData.score);
                    if(gameData.getBestScore("normal",mainView)>gameData.score){
                        intent.putExtra("best_info",gameData.getBestScore("normal",mainView));
                    }else{
                        gameData.saveBestScore(gameData.score,"normal",mainView);
                        intent.putExtra("best_info",gameData.getBestScore("normal",mainView));
                    }

                    intent.setClass(mainView.getContext(), LevelCompleted.class);
                    gameData.resetGame(gameData);

                    mainView.getContext().startActivity(intent);

                }
            }
        } else {

            cardImages[cardNo].setVisibility(View.INVISIBLE);
            gameData.openCount--;
        }
    }
    /**
     * Reads from the private "best" preferences under "best_" plus the name, e.g. "best_time", and
     * returns 0 when nothing is stored; this mode parameter is a key name, not the int field.
     */
    public int getBestScore(String mode,View mainView){
        String key = "best_" + mode;
        SharedPreferences best = mainView.getContext().getSharedPreferences("best", Context.MODE_PRIVATE);
        return best.getInt(key,0);
    }
    /**
     * Overwrites without comparing; commit writes before it returns.
     */
    public void saveBestScore(int score,String mode,View mainView){
        String key = "best_" + mode;
        SharedPreferences best = mainView.getContext().getSharedPreferences("best", Context.MODE_PRIVATE);
        best.edit().putInt(key,score).commit();
    }

}
