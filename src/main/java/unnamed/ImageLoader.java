/*
 * Keeps one lazily created instance whose show call starts loading a banner ad into the given
 * AdView with a default ad request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner ad of the local-data screens.
 */
public class ImageLoader {
    private static ImageLoader instance;

    private ImageLoader() {
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void show(AdView bannerView) {
        bannerView.loadAd(new AdRequest.Builder().build());
    }
}
