/*
 * Shows one web page in a WebView, taken from the intent's "url" extra, with a progress bar, a
 * native ad and a delayed interstitial that can appear when the user backs out. currentUrl is the
 * state the class shares. onCreate sets it, PageWebViewClient updates it whenever a page starts,
 * and the options menu checks it to draw and toggle a favourite star. Favourites are kept as two
 * JSON string lists in SharedPreferences. The menu also prints, reloads and opens the notes list,
 * and long-pressing an image offers a download through DownloadManager.
 */
package in.velrito.agricultureengineering.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.notes.NoteList;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DetailActivity extends AppCompatActivity {


    LinearLayout bottomBar;
    final String networkErrorMessage = "Please check your Mobile Data or Wi-Fi.";
    /**
     * Fallback page that is kept only when the intent has no extras. Otherwise onCreate replaces
     * it with the "url" extra, and onPageStarted replaces it again for each page that starts.
     */
    String currentUrl = "file:///android_asset/error_page.htm";
    InterstitialAd interstitialAd;
    private WebView webView;
    private ProgressBar progressBar;
    private FrameLayout adContainer;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. onDestroy removes everything queued on it.
     */
    private final Handler handler = new Handler();
    private final String applicationContextText = "getApplicationContext()";


    /**
     * Prints whatever the WebView currently shows, using the WebView's own print adapter and
     * default print attributes. The job is named after the app name with " Print Test" added.
     */
    private void printPage(WebView webView) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter();
        String title = getString(R.string.app_name) + " Print Test";
        // getSystemService can return null when no print service is available; in that case
        // nothing is printed and no message is shown.
        if (printManager != null) {
            printManager.print(title, adapter, new PrintAttributes.Builder().build());
        }
    }

    /**
     * Registers each asset view with the NativeAdView and then fills it from the ad. The views
     * must be registered before setNativeAd so the SDK knows which views belong to the ad.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        // The icon is optional in a native ad, so its view is collapsed when there is none and
        // shown again otherwise.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Requests one native ad with the unit id from resources. The ad is shown only through the
     * loaded listener below.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(
                this, getString(R.string.ad_unit_id_native));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent and added to the placeholder afterwards, so the
                // layout's own root becomes the ad view.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateNativeAd(nativeAd, adView);
                // Clears the placeholder first, so a newly loaded ad replaces any earlier one
                // instead of stacking under it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // The empty listener leaves every ad event at the SDK's default handling. A failed load
        // therefore leaves the placeholder unchanged.
        builder.withAdListener(new AdListener() {

        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Starts the interstitial load 10000 ms (10 s) after this call, on the current thread's
     * Handler. The ad is only shown from onBackPressed, so leaving before the load completes shows
     * none, and a pending load is dropped when the activity is destroyed.
     */
    private void scheduleInterstitialAd() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //creating instance of AdRequest
                AdRequest adRequest = new AdRequest.Builder().build();
                //Loading the interstitial ad with the request
                InterstitialAd.load(DetailActivity.this, getString(R.string.ad_unit_id_interstitial), adRequest,
                        new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAdLoaded) {
                                // This is the only place the field is set; onBackPressed shows the
                                // stored ad if one has arrived.
                                interstitialAd = interstitialAdLoaded;
                            }


                        });
            }
        }, 10000);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history. The ad or normal exit is reached only on the
        // first page of that history.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            if (interstitialAd != null) {
                // Shows the ad and finishes at once, so closing the ad returns to the previous
                // screen rather than to this page.
                interstitialAd.show(this);
                finish();
            } else {
                super.onBackPressed();
            }


        }

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the delayed
        // interstitial load.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        adContainer = findViewById(R.id.adContainer);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);


        // method to load the interstitial ad after a delay
        scheduleInterstitialAd();
        //method to load native ad
        loadNativeAd();


        // Reads title extras from the intent. A missing "value" extra falls back to the app name
        // as the title.
        Bundle bundle = getIntent().getExtras();
        final String title = bundle.getString("value");

        bundle.getString("level");
        if (title != null) {
            setTitle(title);

        } else {
            setTitle(R.string.app_name);

        }


        // When extras exist, "url" replaces the default error page even if the "url" key itself is
        // absent.
        if (getIntent().getExtras() != null) {
            this.currentUrl = getIntent().getStringExtra("url");
        }

        this.webView = findViewById(R.id.web_view);
        // Registers the WebView so that a long press reaches onCreateContextMenu for the image
        // download option.
        registerForContextMenu(this.webView);
        this.webView.loadUrl(currentUrl);

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setAppCacheEnabled(true);

        bottomBar = findViewById(R.id.bottonBar);
        progressBar.setProgress(0);
        this.webView.setWebViewClient(new PageWebViewClient());
        // Progress is reported from 0 to 100, matching the bar's max set above.
        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The ad container is shown on every progress update while a page loads. It is
                // hidden again once loading reaches 100.
                adContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    adContainer.setVisibility(View.GONE);
                }

                super.onProgressChanged(webView, newProgress);
            }

        });

    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The hit test describes the element under the long press. For both image types, getExtra
        // carries the image URL.
        final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        // If the result is an image
        // Or, if the result is an image with a URL
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Menu options to download image
            menu.add(Menu.NONE, 1, Menu.NONE, "Download").setOnMenuItemClickListener(
                    new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Download image when option is selected
                            String DownloadImgURL = hitTestResult.getExtra();
                            String localPath;
                            // Images bundled in the app's assets are not sent to DownloadManager.
                            if (URLUtil.isAssetUrl(DownloadImgURL)) {
                                Toast.makeText(DetailActivity.this, "This Image Cannot be Downloaded...", Toast.LENGTH_LONG).show();

                            }

                            // Only valid, non-asset URLs are queued. Anything else, including a
                            // null URL, shows the failure toast.
                            if (URLUtil.isValidUrl(DownloadImgURL) && !URLUtil.isAssetUrl(DownloadImgURL)) {
                                localPath = DownloadImgURL.substring(DownloadImgURL.lastIndexOf('/') + 1);
                                DownloadManager.Request req = new DownloadManager.Request(
                                        Uri.parse(DownloadImgURL));
                                req.allowScanningByMediaScanner();
                                // A system notification is shown while the file downloads and
                                // stays after it completes.
                                req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                //Download to Download folder
                                req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, localPath);
                                DownloadManager dm = (DownloadManager) getSystemService
                                        (Context.DOWNLOAD_SERVICE);
                                dm.enqueue(req);
                                Toast.makeText(DetailActivity.this, "Downloading...", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(DetailActivity.this, "Something Went Wrong...", Toast.LENGTH_LONG).show();
                            }


                            // Returning false leaves the menu item's click unconsumed, so the
                            // normal menu handling still runs after the download is queued.
                            return false;
                        }
                    });
        }
    }

    /**
     * Rebuilt on each invalidateOptionsMenu call. The star icon shows whether currentUrl is in the
     * saved "links" list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inner_menu_item, menu);
        // This is the same preferences file and key that onOptionsItemSelected writes. Both store
        // a Gson-serialized ArrayList of strings.
        SharedPreferences preferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        String json = preferences.getString("links", null);
        if (json != null) {
            ArrayList<String> links = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (links.contains(currentUrl)) {
                // Item 0 of the inflated menu is the one whose icon carries the favourite state.
                menu.getItem(0).setIcon(R.drawable.star_on);
            } else {
                menu.getItem(0).setIcon(R.drawable.star_off);
            }
        } else {
            // No saved list means no favourites, so the star is drawn off.
            menu.getItem(0).setIcon(R.drawable.star_off);
        }


        return true;
    }

    /**
     * Menu ids are checked one after another and are distinct, so at most one branch runs. The
     * call then falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Favourites are two parallel JSON lists: "links" holds page URLs and "title" holds page
        // titles. The star toggles currentUrl in that pair.
        if (item.getItemId() == R.id.page_favorites) {
            SharedPreferences preferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
            String json = preferences.getString("links", null);
            String titleJson = preferences.getString("title", null);
            String message = "Added to Favorites";

            // Both lists must be present to be merged. If either one is missing, both are
            // overwritten below with fresh single-entry lists.
            if (json != null && titleJson != null) {
                Gson gson = new Gson();
                ArrayList<String> links = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType());
                ArrayList<String> title = gson.fromJson(titleJson, new TypeToken<ArrayList<String>>() {
                }.getType());

                // A URL is only added when absent, so this path never stores the same link twice.
                if (links.contains(currentUrl)) {

                    links.remove(currentUrl);
                    // The title is removed by matching its text, not by the URL's index. For
                    // example, removing "b" with the title "B" turns ["a","b"] and ["A","B"] into
                    // ["a"] and ["A"].
                    title.remove(Objects.toString(webView.getTitle(), "").trim());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("links", new Gson().toJson(links));
                    editor.putString("title", new Gson().toJson(title));
                    editor.apply();
                    message = "Removed from Favorites";


                } else {

                    links.add(currentUrl);
                    // A null page title is stored as an empty string.
                    title.add(Objects.toString(webView.getTitle(), "").trim());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("links", new Gson().toJson(links));
                    editor.putString("title", new Gson().toJson(title));
                    editor.apply();
                }

            } else {

                ArrayList<String> links = new ArrayList<>();
                ArrayList<String> title = new ArrayList<>();
                links.add(currentUrl);
                title.add(Objects.toString(webView.getTitle(), "").trim());

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("links", new Gson().toJson(links));
                editor.putString("title", new Gson().toJson(title));
                editor.apply();
            }
            Snackbar.make(bottomBar, message, Snackbar.LENGTH_LONG).show();

            // Forces onCreateOptionsMenu to run again so the star matches the list just saved.
            invalidateOptionsMenu();
        }
        if (item.getItemId() == R.id.page_print) {
            printPage(webView);
        }
        if (item.getItemId() == R.id.page_refresh) {
            this.webView.reload();
        }
        if (item.getItemId() == R.id.page_notes) {
            startActivity(new Intent(DetailActivity.this, NoteList.class));
        }

        // The superclass result is returned even when a branch above handled the item.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Keeps currentUrl and the favourite star in step with navigation inside the WebView.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            // Redraws the menu once a page has finished, after currentUrl was already set when the
            // page started.
            invalidateOptionsMenu();
        }

        @Override
        public void onPageStarted(final WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Every started page, including links followed inside the WebView, becomes the URL
            // that favourites and the star use.
            currentUrl = url;
            invalidateOptionsMenu();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Every resource request is passed to the default handling unchanged.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // Returning false lets the WebView handle every key event itself.
            return false;
        }
    }

}
