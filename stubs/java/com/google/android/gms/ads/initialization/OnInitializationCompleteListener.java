// Stand-in for the Google Mobile Ads SDK class OnInitializationCompleteListener (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
