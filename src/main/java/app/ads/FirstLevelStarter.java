/*
 * Kotlin no-argument callback holding a FirstLevel; invoking it returns null without touching the
 * level.
 */
package app.ads;

import com.belvero.mnemonic.FirstLevel;

public class FirstLevelStarter implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final FirstLevel level;

    public FirstLevelStarter(FirstLevel level) {
        this.level = level;
    }

    @Override
    public kotlin.Unit invoke() {
        return null;
    }
}
