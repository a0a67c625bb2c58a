// Stand-in for the Google Mobile Ads SDK class MediaView (no real ads; loads deliver one plain test ad).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The test ad has no image or video, so nothing is drawn. */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
