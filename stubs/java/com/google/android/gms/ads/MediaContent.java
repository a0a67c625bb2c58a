// Stand-in for the Google Mobile Ads SDK class MediaContent (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

public interface MediaContent {

    VideoController getVideoController();
}
