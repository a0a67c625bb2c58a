// Stand-in for the Google Mobile Ads SDK class VideoController (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads;

public class VideoController {

    /** The test ad has no video, so callbacks are ignored. */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
