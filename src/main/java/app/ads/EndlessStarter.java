package app.ads;

import android.util.Log;

import com.belvero.mnemonic.EndlessMode;

/**
 * The timer is built only when invoke() runs, not when this object is constructed.
 */
public class EndlessStarter implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final EndlessMode mode;

    public EndlessStarter(EndlessMode mode) {
        this.mode = mode;
    }

    @Override
    public kotlin.Unit invoke() {
        Log.d(AdManager.Companion.getTag(), "invoke: adclosed");

        // A 61-second countdown with 1-second ticks, stored under "endless"; the GameTimer
        // constructor posts its own start 4 seconds later.
        mode.timer=new GameTimer(61000, 1000, mode.timeLimit, mode.gameLogic, mode.getWindow().getDecorView().findViewById(android.R.id.content), mode.timerText, "endless");
        return null;
    }
}
