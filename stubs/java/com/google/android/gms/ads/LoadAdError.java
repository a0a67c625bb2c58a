// Stand-in for the Google Mobile Ads SDK class LoadAdError (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

public class LoadAdError {
}
