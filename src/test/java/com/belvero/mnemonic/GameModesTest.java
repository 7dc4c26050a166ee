/*
 * Robolectric tests that play the normal, timed and endless modes through their card buttons. They
 * check the deal of ten pairs, opening, closing and matching cards, and the scoring. They also
 * check the best scores kept per mode in the "best" shared preferences and the LevelCompleted
 * intent carrying score_info and best_info. Timing checks move the main looper clock forward by
 * whole seconds.
 */
package com.belvero.mnemonic;

import static com.belvero.mnemonic.TestApp.clearBoard;
import static com.belvero.mnemonic.TestApp.nextStarted;
import static com.belvero.mnemonic.TestApp.pairs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.ads.GameState;

@RunWith(RobolectricTestRunner.class)
public class GameModesTest {
    private SharedPreferences best;

    @Before
    public void setUp() {
        TestApp.resetAds();
        // The preferences the modes are expected to store their best scores in, read back by the
        // tests.
        best = RuntimeEnvironment.getApplication().getSharedPreferences("best", Context.MODE_PRIVATE);
    }

    private static void assertCompleted(Intent intent, int score, int best) {
        assertEquals(LevelCompleted.class.getName(), intent.getComponent().getClassName());
        // With -1 as the default, a missing extra fails the check.
        assertEquals(score, intent.getIntExtra("score_info", -1));
        assertEquals(best, intent.getIntExtra("best_info", -1));
    }

    private static void assertAllHidden(ImageView[] images) {
        for (ImageView image : images) {
            assertEquals(View.INVISIBLE, image.getVisibility());
        }
    }

    /** Ten pairs at 10 points each; the tap after a pair costs nothing. */
    private static final int CLEARED = 10 * 10;

    @Test
    public void normalModeDealsTwentyHiddenCardsAndEndsInLevelCompleted() {
        FirstLevel level = Robolectric.buildActivity(FirstLevel.class).setup().get();

        Map<String, Integer> shapes = new HashMap<>();
        for (String name : level.game.cardNames) {
            shapes.merge(name, 1, Integer::sum);
        }
        // Ten distinct names, each seen twice, means the twenty slots hold ten pairs.
        assertEquals(10, shapes.size());
        assertTrue(shapes.values().stream().allMatch(count -> count == 2));
        assertAllHidden(level.cardImages);

        clearBoard(level.game, level.cardButtons);

        // With no earlier best, the score just made is both the best shown and the best stored.
        assertCompleted(nextStarted(level), CLEARED, CLEARED);
        assertEquals(CLEARED, best.getInt("best_normal", 0));
    }

    @Test
    public void cardsOpenCloseMatchAndCostAPointForAThirdCard() {
        FirstLevel level = Robolectric.buildActivity(FirstLevel.class).setup().get();
        GameState game = level.game;
        java.util.List<int[]> pairs = pairs(game);
        int[] pair = pairs.get(0);
        int other = pairs.get(1)[0];
        Button[] buttons = level.cardButtons;
        ImageView[] images = level.cardImages;

        // A second tap on an open card closes it again.
        buttons[pair[0]].performClick();
        assertEquals(View.VISIBLE, images[pair[0]].getVisibility());
        buttons[pair[0]].performClick();
        assertEquals(View.INVISIBLE, images[pair[0]].getVisibility());

        // Two cards that differ stay open with the score still at 0, and the first card stays
        // enabled.
        buttons[pair[0]].performClick();
        buttons[other].performClick();
        assertEquals("0", level.scoreView.getText().toString());
        assertTrue(buttons[pair[0]].isEnabled());

        // Tapping a third card while two are open costs a point, from 0 to -1, closes the two open
        // cards and opens the tapped one.
        buttons[pair[1]].performClick();
        assertEquals("-1", level.scoreView.getText().toString());
        assertEquals(View.INVISIBLE, images[pair[0]].getVisibility());
        assertEquals(View.INVISIBLE, images[other].getVisibility());
        assertEquals(View.VISIBLE, images[pair[1]].getVisibility());

        // Completing the pair from -1 adds 10, giving 9, and disables both of its buttons while
        // other cards stay playable.
        buttons[pair[0]].performClick();
        assertEquals("9", level.scoreView.getText().toString());
        assertFalse(buttons[pair[0]].isEnabled());
        assertFalse(buttons[pair[1]].isEnabled());
        assertTrue(buttons[other].isEnabled());
    }

    @Test
    public void aLowerScoreKeepsTheBestAndBackResetsTheGame() {
        // The stored best is one above a full clear, so the clear at 100 must not replace it.
        best.edit().putInt("best_normal", CLEARED + 1).commit();
        FirstLevel level = Robolectric.buildActivity(FirstLevel.class).setup().get();

        clearBoard(level.game, level.cardButtons);

        assertCompleted(nextStarted(level), CLEARED, CLEARED + 1);
        assertEquals(CLEARED + 1, best.getInt("best_normal", 0));

        level = Robolectric.buildActivity(FirstLevel.class).setup().get();
        // One card is opened before going back, so the reset of openCount and useCounts[0] to 0 is
        // visible.
        level.cardButtons[0].performClick();
        level.onBackPressed();
        assertEquals(0, level.game.openCount);
        assertEquals(0, level.game.useCounts[0]);
        assertEquals(MainActivity.class.getName(), nextStarted(level).getComponent().getClassName());
    }

    private static void waitSeconds(int seconds) {
        // Idling the main looper for this long runs the delayed posts and timer ticks that fall
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void timedModeStartsItsClockAfterTheAdAndAddsTheSecondsLeft() {
        SecondLevel level = Robolectric.buildActivity(SecondLevel.class).setup().get();

        // For the first 3 seconds the countdown has not started; at 4 seconds it shows 20, and at
        // 5 seconds 19.
        waitSeconds(3);
        assertFalse(shadowOf(level.countDownTimer).hasStarted());
        waitSeconds(1);
        assertEquals("20", level.timerText.getText().toString());
        waitSeconds(1);
        assertEquals("19", level.timerText.getText().toString());

        clearBoard(level.matchGame, level.cardButtons);

        // Clearing while 19 shows is expected to add 18 to the 100 of a full clear, giving 118 as
        // both score and best.
        assertCompleted(nextStarted(level), CLEARED + 18, CLEARED + 18);
        assertEquals(CLEARED + 18, best.getInt("best_time", 0));
        // Once the level is completed, the timer running on is expected to start nothing more.
        waitSeconds(30);
        assertNull(nextStarted(level));
    }

    @Test
    public void timedModeOpensLevelCompletedWhenTimeRunsOut() {
        SecondLevel level = Robolectric.buildActivity(SecondLevel.class).setup().get();
        int[] pair = pairs(level.matchGame).get(0);
        // One pair is matched for 10 points before the clock runs out.
        level.cardButtons[pair[0]].performClick();
        level.cardButtons[pair[1]].performClick();

        // The 4 seconds before the clock starts plus its 20 are not yet enough; one more second
        // ends it.
        waitSeconds(4 + 20);
        assertNull(nextStarted(level));
        waitSeconds(1);

        assertCompleted(nextStarted(level), 10, 10);
        assertEquals(10, best.getInt("best_time", 0));
        // After LevelCompleted gets the 10, the score is expected to be back at 0.
        assertEquals(0, level.matchGame.score);
    }

    @Test
    public void endlessModeDealsAClearedBoardAnewUntilTimeRunsOut() {
        EndlessMode mode = Robolectric.buildActivity(EndlessMode.class).setup().get();

        // Clearing the endless board opens no new screen but deals again: the score is kept,
        // matchCount returns to 0, and every card is hidden and enabled.
        clearBoard(mode.gameLogic, mode.gameButtons);

        assertNull(nextStarted(mode));
        assertEquals(CLEARED, mode.gameLogic.score);
        assertEquals(0, mode.gameLogic.matchCount);
        assertAllHidden(mode.cardImages);
        for (Button button : mode.gameButtons) {
            assertTrue(button.isEnabled());
        }
        clearBoard(mode.gameLogic, mode.gameButtons);
        assertEquals(2 * CLEARED, mode.gameLogic.score);

        // The 4 seconds before the clock plus 61 reach the end of the endless clock, and the score
        // of two clears, 200, goes to LevelCompleted and is stored.
        waitSeconds(4 + 61);
        assertCompleted(nextStarted(mode), 2 * CLEARED, 2 * CLEARED);
        assertEquals(2 * CLEARED, best.getInt("best_endless", 0));
    }
}
