// Stand-in for the AdMob SDK's banner view (under its shrunk name): a plain label in place of an ad.
package d.c.b.a.a;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("AdMob banner");
    }
}
