package app.ads;

import android.util.Log;

import com.belvero.mnemonic.EndlessMode;

/**
 * The timer is built only when b() is invoked, not when this object is constructed.
 */
public class EndlessStarter implements e.c.a.a_2<e.h> {
    public final EndlessMode mode;

    public EndlessStarter(EndlessMode mode) {
        this.mode = mode;
    }

    @Override
    public e.h b() {
        Log.d("AdManager", "invoke: adclosed");

        // A 61-second countdown with 1-second ticks, stored under "endless"; the GameTimer
        // constructor posts its own start 4 seconds later.
        mode.timer=new GameTimer(61000, 1000, mode.timeLimit, mode.gameLogic, mode.getWindow().getDecorView().findViewById(android.R.id.content), mode.timerText, "endless");
        return null;
    }
}
