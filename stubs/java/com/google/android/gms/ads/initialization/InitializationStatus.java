// Stand-in for the Google Mobile Ads SDK class InitializationStatus (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
