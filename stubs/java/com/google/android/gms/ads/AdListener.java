// Stand-in for the Google Mobile Ads SDK class AdListener (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
