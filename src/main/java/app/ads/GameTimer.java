/*
 * Counts down a timed level on screen. When time runs out, it saves the score as the level's best
 * unless the stored best is higher, clears the round state and opens LevelCompleted. The caller
 * sets the platform countdown length and the displayed secondsLeft separately. The countdown
 * starts 4 seconds after construction through a Handler on the constructing thread's Looper, so
 * that thread must have one.
 */
package app.ads;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.belvero.mnemonic.LevelCompleted;

public class GameTimer extends CountDownTimer {
    public int secondsLeft;
    public GameState game;
    public View view;
    public TextView timerText;
    public String levelName;

    public GameTimer(long remain, long tick, int seconds, GameState game, View v, TextView text, String level) {
        super(remain, tick);
        secondsLeft = seconds;
        this.game = game;
        this.view = v;
        timerText = text;
        levelName = level;
         new Handler().postDelayed(new TimerStarter(this), 4000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows the value before lowering it, so a count of 20 displays 20 and then becomes 19.
        timerText.setText(String.valueOf(secondsLeft));
        secondsLeft -= 1;
    }

    @Override
    public void onFinish() {
        secondsLeft = 20;
        Intent intent = new Intent(view.getContext(), LevelCompleted.class);
        intent.putExtra("score_info", game.score);
        if (game.getBestScore(levelName, view) > game.score) {
            intent.putExtra("best_info", game.getBestScore(levelName, view));
        } else {
            game.saveBestScore(game.score, levelName, view);
            intent.putExtra("best_info", game.getBestScore(levelName, view));
        }
        for (int i = 0; i < game.useCounts.length; i++) {
            game.useCounts[i] = 0;
        }
        game.openCount = 0;
        game.score = 0;
        cancel();
        view.getContext().startActivity(intent);
    }
}
