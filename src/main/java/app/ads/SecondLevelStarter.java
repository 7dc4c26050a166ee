/*
 * Kotlin callback that gives the SecondLevel a 21-second timer when invoked; its display starts
 * from the level's cardCount, and its best score is stored under "time".
 */
package app.ads;

import com.belvero.mnemonic.SecondLevel;

public class SecondLevelStarter implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SecondLevel level;

    public SecondLevelStarter(SecondLevel level) {
        this.level = level;
    }

    @Override
    public kotlin.Unit invoke() {

        level.countDownTimer = new GameTimer(21000, 1000, level.cardCount, level.matchGame, level.getWindow().getDecorView().findViewById(android.R.id.content), level.timerText, "time");
        return null;
    }
}
