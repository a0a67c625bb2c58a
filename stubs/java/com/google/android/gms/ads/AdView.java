// Stand-in for the Google Mobile Ads SDK class AdView (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Banners are not rebuilt: nothing is loaded or drawn. */
    public void loadAd(AdRequest request) {
    }
}
