// Stand-in for the AdMob SDK's banner view: a plain label in place of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("AdMob banner");
    }
}
