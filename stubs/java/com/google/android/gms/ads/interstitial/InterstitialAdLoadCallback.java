// Stand-in for the Google Mobile Ads SDK class InterstitialAdLoadCallback (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
