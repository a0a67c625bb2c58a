// Stand-in for the Google Mobile Ads SDK class AdRequest (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
