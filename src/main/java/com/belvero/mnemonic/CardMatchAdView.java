/*
 * A FrameLayout that shows the banner for the shared AdManager's current source. Building it
 * registers an AdViewRefresher as the manager's listener and fills the view at once, and refreshAd
 * replaces the child whenever it is called.
 */
package com.belvero.mnemonic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import app.ads.AdManager;
import app.ads.AdViewRefresher;

/**
 * Holds the banner of the current ad source, and a new one whenever a fetch picks the source.
 */
public class CardMatchAdView extends FrameLayout {

    public CardMatchAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdManager.Companion.getInstance().setListener(new AdViewRefresher(this));
        refreshAd(this);
    }

    public static void refreshAd(CardMatchAdView view) {
        // Clearing first keeps at most one child; a source other than "admob" or "startapp" leaves
        // the view empty.
        view.removeAllViews();
        switch (AdManager.Companion.getInstance().getAdSource()) {
            case "admob":
                view.addView(new AdView(view.getContext()));
                break;
            case "startapp":
                view.addView(new Banner(view.getContext()));
                break;
        }
    }
}
