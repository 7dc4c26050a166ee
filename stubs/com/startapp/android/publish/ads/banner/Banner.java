// Stand-in for the StartApp SDK's banner view: a plain label in place of an ad.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        setText("StartApp banner");
    }
}
