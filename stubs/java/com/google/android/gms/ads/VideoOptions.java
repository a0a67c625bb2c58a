// Stand-in for the Google Mobile Ads SDK class VideoOptions (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
