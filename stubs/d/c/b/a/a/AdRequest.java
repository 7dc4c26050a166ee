// Stand-in for the AdMob SDK's ad request (under its shrunk name): it carries nothing.
package d.c.b.a.a;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
