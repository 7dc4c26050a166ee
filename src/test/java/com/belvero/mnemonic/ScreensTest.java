/*
 * Robolectric tests that start each screen outside the games and check its texts, its background
 * and where its buttons and back lead, reading the next started intent from the activity's shadow.
 * The last test switches the default locale to Turkish, and tearDown restores the locale saved
 * when the test object was built, so other tests keep theirs.
 */
package com.belvero.mnemonic;

import static com.belvero.mnemonic.TestApp.backgroundOf;
import static com.belvero.mnemonic.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.kodatolye.cardmatchgame.behzatc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Captured for each test instance before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        TestApp.resetAds();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * setup runs the activity through create, start and resume, so its views exist before the
     * checks.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void assertHome(Intent intent) {
        // Exit and back on the menu are expected to send this home intent rather than open another
        // screen.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mainMenuComesUpWithItsButtonsOverTheBackground() {
        MainActivity menu = start(MainActivity.class);

        assertEquals("Start", menu.startButton.getText().toString());
        assertEquals("About", menu.aboutButton.getText().toString());
        assertEquals("Exit", menu.exitButton.getText().toString());
        // backgroundOf gives the drawable resource the backgroundImage view was built from; the
        // default locale here picks the English one.
        assertEquals(R.drawable.app_background_en, backgroundOf(menu));
    }

    @Test
    public void mainMenuOpensModesAboutAndLeavesForHome() {
        MainActivity menu = start(MainActivity.class);

        menu.startButton.performClick();
        assertOpens(ChooseMode.class, nextStarted(menu));
        menu.aboutButton.performClick();
        assertOpens(AboutPage.class, nextStarted(menu));
        // Exit also finishes the menu.
        menu.exitButton.performClick();
        assertHome(nextStarted(menu));
        assertTrue(menu.isFinishing());

        // A fresh menu is used because the first one is finishing; back is expected to go home as
        // well.
        MainActivity other = start(MainActivity.class);
        other.onBackPressed();
        assertHome(nextStarted(other));
    }

    @Test
    public void aboutPageShowsItsEightTexts() {
        AboutPage about = start(AboutPage.class);

        for (TextView text : new TextView[] {about.firstText, about.secondText, about.thirdText, about.fourthText,
                about.fifthText, about.sixthText, about.seventhText, about.eighthText}) {
            assertFalse(text.getText().toString().isEmpty());
        }
        assertEquals(R.drawable.app_background_en, backgroundOf(about));
    }

    @Test
    public void chooseModeOpensEachModeAndBackOpensTheMenu() {
        // Each row pairs a button id with the screen it should open; each choice gets a fresh
        // ChooseMode, since each choice finishes the screen.
        Object[][] modes = {{R.id.fourMode, FirstLevel.class}, {R.id.secMode, SecondLevel.class},
                {R.id.endlessMode, EndlessMode.class}};
        for (Object[] mode : modes) {
            ChooseMode choose = start(ChooseMode.class);
            choose.findViewById((Integer) mode[0]).performClick();
            assertOpens((Class<?>) mode[1], nextStarted(choose));
            assertTrue(choose.isFinishing());
        }

        ChooseMode choose = start(ChooseMode.class);
        choose.onBackPressed();
        assertOpens(MainActivity.class, nextStarted(choose));
    }

    @Test
    public void levelCompletedShowsItsScoresAndLeads() {
        // The scores arrive as extras and should show as text; each way out is tried on a fresh
        // screen, since each one leads away.
        Intent result = new Intent().putExtra("score_info", 42).putExtra("best_info", 50);

        LevelCompleted done = start(LevelCompleted.class, result);
        assertEquals("42", done.scoreMsg.getText().toString());
        assertEquals("50", done.bestScore.getText().toString());
        done.nextButton.performClick();
        assertOpens(ChooseMode.class, nextStarted(done));

        done = start(LevelCompleted.class, result);
        done.backButton.performClick();
        assertOpens(MainActivity.class, nextStarted(done));

        done = start(LevelCompleted.class, result);
        done.onBackPressed();
        assertOpens(MainActivity.class, nextStarted(done));
    }

    @Test
    public void everyScreenTakesTheTurkishBackgroundInTurkish() {
        // Setting the Turkish locale before each start makes every screen pick the Turkish
        // background, and the screen's name labels any failure.
        Locale.setDefault(new Locale("tr", "TR"));
        for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class, ChooseMode.class, AboutPage.class,
                FirstLevel.class, SecondLevel.class, EndlessMode.class, LevelCompleted.class)) {
            assertEquals(screen.getSimpleName(), R.drawable.app_background_tr, backgroundOf(start(screen)));
        }
    }
}
