// Stand-in for the Google Mobile Ads SDK class InterstitialAd (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

    /** Delivers one test interstitial to onAdLoaded, posted to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd() {
                    @Override
                    public void show(Activity activity) {
                    }
                });
            }
        });
    }

    /** The test interstitial draws nothing. */
    public abstract void show(Activity activity);
}
