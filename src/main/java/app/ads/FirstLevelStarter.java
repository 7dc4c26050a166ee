package app.ads;

import com.belvero.mnemonic.FirstLevel;

public class FirstLevelStarter implements e.c.a.a_2<e.h> {
    public final FirstLevel level;

    public FirstLevelStarter(FirstLevel level) {
        this.level = level;
    }

    /**
     * Holds the level but leaves it unchanged and returns null.
     */
    @Override
    public e.h b() {
        return null;
    }
}
