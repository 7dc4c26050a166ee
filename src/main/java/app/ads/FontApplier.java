/*
 * Loads a Typeface from an asset path and sets it on the TextView, creating a new Typeface on each
 * call.
 */
package app.ads;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontApplier {
    public void applyFont(AssetManager asset, String font, TextView textView){
        Typeface typeFace= Typeface.createFromAsset(asset,font);
        textView.setTypeface(typeFace);
    }
}
