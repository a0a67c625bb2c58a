/*
 * Robolectric tests for the page viewer activity that need no server. Each test opens it with an
 * intent holding an id, a local asset URL and a title, then drives the shadowed WebView, the
 * options menu, back presses and the context menu. It checks the results in views, shared
 * preferences, started intents, toasts and download requests. The favourites icon is read from the
 * action bar: starIcon idles the main looper, finds the ActionMenuView through the recursive find,
 * and reports which drawable resource the item's icon was created from.
 */
package in.velrito.agricultureengineering.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ActionMenuView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.notes.NoteList;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Asset page every test loads. The favourites test also expects this exact string to be stored
     * as both link and title.
     */
    private static final String URL = "file:///android_asset/Farm_Power/1.htm";

    /**
     * setup() runs the activity to resumed and visible() attaches its window, so the decor view
     * that starIcon searches holds the action bar's menu views.
     */
    private static DetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("id", 0).putExtra("url", URL).putExtra("value", "Farm Power topic");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().visible().get();
    }

    /**
     * The page loads with its title, its progress and the native ad while loading; refresh and
     * notes do their jobs.
     */
    @Test
    public void showsThePageAndRunsTheMenu() {
        DetailActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Farm Power topic", activity.getTitle().toString());
        ProgressBar progress = activity.findViewById(R.id.progressBar);
        View adContainer = activity.findViewById(R.id.adContainer);
        // Progress is fed through the chrome client the activity installed. At 40 the page is
        // still loading, so the ad container shows and the placeholder holds exactly one ad view;
        // at 100 loading is done and the container is gone.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, adContainer.getVisibility());

        // clickMenuItem dispatches the id as if the item were chosen, so refresh must call reload
        // once and notes must start the note list.
        shadowOf(activity).clickMenuItem(R.id.page_refresh);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        shadowOf(activity).clickMenuItem(R.id.page_notes);
        assertEquals(NoteList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The star adds the page to the "links"/"title" lists and lights up; again removes it. */
    @Test
    public void starTogglesTheFavourite() {
        DetailActivity activity = open();
        SharedPreferences prefs = activity.getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
        assertEquals(R.drawable.star_off, starIcon(activity));

        shadowOf(activity).clickMenuItem(R.id.page_favorites);
        // The lists are stored as JSON array strings, here holding one entry.
        assertEquals("[\"" + URL + "\"]", prefs.getString("links", null));
        // Robolectric's WebView reports the URL as the page title.
        assertEquals("[\"" + URL + "\"]", prefs.getString("title", null));
        assertEquals(R.drawable.star_on, starIcon(activity));

        // A second click removes the entry. The keys remain, holding empty arrays "[]" rather than
        // being deleted.
        shadowOf(activity).clickMenuItem(R.id.page_favorites);
        assertEquals("[]", prefs.getString("links", null));
        assertEquals("[]", prefs.getString("title", null));
        assertEquals(R.drawable.star_off, starIcon(activity));
    }

    /** Back walks the history first; then the loaded interstitial is shown and the page closes. */
    @Test
    public void backWalksHistoryThenShowsInterstitialAndLeaves() {
        DetailActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        // Two history entries let the WebView go back once, so the first back press must step back
        // in history instead of closing the screen.
        shadowOf(webView).pushEntryToHistory(URL);
        shadowOf(webView).pushEntryToHistory("file:///android_asset/Farm_Power/2.htm");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // No interstitial exists right after opening. Idling the main looper for ten seconds lets
        // whatever delayed load the activity posted run and fill the field.
        assertNull(activity.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        final InterstitialAd loaded = activity.interstitialAd;
        assertNotNull(loaded);
        final Activity[] shownOn = new Activity[1];
        // Wrapping the loaded ad records which activity show is called with, while still passing
        // the call on to the real ad.
        activity.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity on) {
                shownOn[0] = on;
                loaded.show(on);
            }
        };
        // The one goBack left no earlier entry, so this press takes the other path: show the
        // interstitial on this activity and finish.
        activity.onBackPressed();
        assertEquals(activity, shownOn[0]);
        assertTrue(activity.isFinishing());
    }

    /**
     * The context menu offers "Download" on an image only; choosing it queues the download.
     */
    @Test
    public void contextMenuOffersDownloadOnImages() {
        DetailActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        // ContextMenuBuilder serves as a plain ContextMenu that collects whatever items the
        // activity adds.
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        // A link hit result must add no items.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/"));
        activity.onCreateContextMenu(menu, webView, null);
        assertEquals(0, menu.size());

        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, "https://example.com/pics/tractor.png"));
        // Asserts the WebView has a context menu to show. An image hit result then makes the
        // activity add a single "Download" item.
        assertTrue(webView.showContextMenu());
        activity.onCreateContextMenu(menu, webView, null);
        MenuItem download = menu.getItem(0);
        assertEquals("Download", download.getTitle().toString());
        // Running the item's action must toast and enqueue exactly one DownloadManager request.
        menu.performItemAction(download, 0);
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequestCount());
    }

    /** The favourites item's icon as the action bar shows it. */
    private static int starIcon(Activity activity) {
        // Menu rebuilds are posted to the main looper, so idling briefly lets the icon reflect the
        // last toggle before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ActionMenuView bar = find(activity.getWindow().getDecorView());
        assertNotNull("no action menu", bar);
        Menu menu = bar.getMenu();
        return shadowOf(menu.findItem(R.id.page_favorites).getIcon()).getCreatedFromResId();
    }

    /**
     * Depth-first search that returns the first ActionMenuView in the tree, or null if the tree
     * has none.
     */
    private static ActionMenuView find(View view) {
        if (view instanceof ActionMenuView) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
