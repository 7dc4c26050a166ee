package app.ads;

import com.belvero.mnemonic.MainActivity;

public class MainActivityCallback implements e.c.a.b_2<Boolean,e.h> {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives an online flag, ignores it and returns null.
     */
    @Override
    public e.h a(Boolean isOnline) {

        return null;
    }
}
