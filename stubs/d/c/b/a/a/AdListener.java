// Stand-in for the AdMob SDK's ad listener (under its shrunk name): every event does nothing
// until a subclass overrides it.
package d.c.b.a.a;

public class AdListener {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
