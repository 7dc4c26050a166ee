/*
 * Kotlin one-argument callback holding a MainActivity; invoke receives a Boolean named isOnline
 * and returns null.
 */
package app.ads;

import com.belvero.mnemonic.MainActivity;

public class MainActivityCallback implements kotlin.jvm.functions.Function1<Boolean,kotlin.Unit> {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke(Boolean isOnline) {

        return null;
    }
}
