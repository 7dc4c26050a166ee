package com.belvero.mnemonic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.GameState;

/** Shared steps of the app's tests. */
final class TestApp {

    /** The ad manager is shared by the whole process: each test starts from its first state. */
    static AdManager resetAds() {
        // Cleared so the database stub reads its default JSON file again, whatever file an earlier
        // test named.
        System.clearProperty("firebase.database.file");
        AdManager ads = AdManager.Companion.getInstance();
        ads.setDisabled(false);
        ads.setCounter(0);
        ads.setAdSource("admob");
        ads.setListener(null);
        ads.setInterstitial(null);
        return ads;
    }

    /** The slot indices of each pair on the board, in the order of their first card. */
    static List<int[]> pairs(GameState game) {
        List<int[]> pairs = new ArrayList<>();
        // Assumes 20 slots. A name on three slots yields three pairs, so clearBoard would tap some
        // slots twice.
        for (int i = 0; i < 20; i++) {
            for (int j = i + 1; j < 20; j++) {
                if (game.cardNames[i].equals(game.cardNames[j])) {
                    pairs.add(new int[] {i, j});
                }
            }
        }
        return pairs;
    }

    /** Taps both cards of each pair in turn. */
    static void clearBoard(GameState game, Button[] buttons) {
        // The two cards of a pair are tapped back to back, so no other card opens in between.
        for (int[] pair : pairs(game)) {
            buttons[pair[0]].performClick();
            buttons[pair[1]].performClick();
        }
    }

    static int backgroundOf(Activity activity) {
        return shadowOf(activity.findViewById(com.kodatolye.cardmatchgame.behzatc.R.id.backgroundImage).getBackground())
                .getCreatedFromResId();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
