/*
 * Robolectric tests of the post screens against the shared local server, which is started before
 * each test. Each test builds an activity from intent extras, waits through TestServer.waitFor
 * until server results reach the main looper, then checks the rows shown, the started intents, the
 * stored favourites and the back behaviour. Back behaviour depends on a from_notification extra:
 * without it back only finishes, with it the home template activity is started as well. The final
 * test also removes the active network to check the offline path.
 */
package in.velrito.agricultureengineering.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.velrito.agricultureengineering.NewsTemplateActivity;
import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.TestServer;
import unnamed.FavouriteItem;
import unnamed.FavouritesLoadTask;
import unnamed.LayoutType;

/**
 * The server-backed post screens: a category's posts, search, one post and a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class PostScreensTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void categoryListsItsPostsNewestFirstAndTapOpensPost() {
        // Category 6 with the linear layout. The four titles are expected in the order asserted
        // below, newest first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryPostsActivity.class)
                .putExtra("page_title", "Farm Power").putExtra("category_id", 6)
                .putExtra("layout_type", LayoutType.LINEAR);
        Activity activity = Robolectric.buildActivity(CategoryPostsActivity.class, intent).setup().get();
        assertEquals("Farm Power", text(activity, R.id.toolbarTitle));
        RecyclerView list = activity.findViewById(R.id.postList);
        // Rows appear only after the response arrives and the list lays them out, so the test
        // waits on the attached child count.
        TestServer.waitFor(() -> list.getChildCount() == 4);
        assertEquals(Arrays.asList("Irrigation scheduling app released for farmers",
                "Canal lining project reduces seepage losses",
                "Drip irrigation workshop for smallholders announced",
                "Soil moisture sensors cut irrigation water use in field trial"), titles(list));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // The second row must open the detail screen for post 109, passing that id and the row's
        // title as extras.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(109, next.getIntExtra("post_id", 0));
        assertEquals("Canal lining project reduces seepage losses", next.getStringExtra("page_title"));
    }

    @Test
    public void searchListsMatchesOrEmptyMessage() {
        Activity activity = Robolectric.buildActivity(SearchPostActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.postList);
        EditText input = activity.findViewById(R.id.searchInput);
        // The upper-case query must still match the two lower-case "grain" titles. Pressing the
        // search action runs the search.
        input.setText("GRAIN");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Solar-powered grain dryer passes first harvest test",
                "Students build low-cost grain moisture meter"), titles(list));

        input.setText("no such words");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no matches empties the adapter and shows the empty layout with its
        // message, so the test waits on that layout's visibility.
        ViewGroup empty = activity.findViewById(R.id.emptyLayout);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_posts_found), ((TextView) empty.getChildAt(0)).getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postDetailShowsPostAndOpensFavouritesCommentsAndHome() {
        Activity activity = Robolectric.buildActivity(PostDetailActivity.class, new Intent()
                .putExtra("post_id", 105).putExtra("page_title", "Solar dryer")).setup().get();
        // The title stays empty until the post arrives.
        TestServer.waitFor(() -> !text(activity, R.id.postTitle).isEmpty());
        assertEquals("Solar-powered grain dryer passes first harvest test", text(activity, R.id.postTitle));
        assertTrue(text(activity, R.id.postContent).startsWith("The prototype dryer brought 2 tonnes of wheat"));

        // The stored favourite is read back through a separate FavouritesLoadTask rather than from
        // the screen.
        activity.findViewById(R.id.favouriteButton).performClick();
        List<FavouriteItem> stored = new ArrayList<>();
        FavouritesLoadTask load = new FavouritesLoadTask(activity);
        // The callback receives untyped data that is cast to a list, which is why the method
        // suppresses unchecked warnings.
        load.setCallback(data -> stored.addAll((List<FavouriteItem>) data));
        load.execute(7);
        // The task delivers its result on the main looper, which waitFor idles until the list
        // fills.
        TestServer.waitFor(() -> !stored.isEmpty());
        assertEquals(105, stored.get(0).getPostId());
        assertEquals("Solar-powered grain dryer passes first harvest test", stored.get(0).getTitle());

        activity.findViewById(R.id.commentsButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostCommentsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(105, next.getIntExtra("post_id", 0));

        // Opened normally, back only closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Opened from a notification, back starts the home template activity and still finishes.
        Activity fromNotification = Robolectric.buildActivity(PostDetailActivity.class, new Intent()
                .putExtra("post_id", 105).putExtra("from_notification", true)).setup().get();
        fromNotification.onBackPressed();
        assertEquals(NewsTemplateActivity.class.getName(),
                shadowOf(fromNotification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromNotification.isFinishing());
    }

    @Test
    public void webContentLoadsUrlUnderTitleAndLeadsHomeFromNotification() {
        Activity activity = Robolectric.buildActivity(WebContentActivity.class, new Intent()
                .putExtra("page_title", "Harvest news").putExtra("web_url", "https://example.com/news")).setup().get();
        assertEquals("Harvest news", text(activity, R.id.toolbarTitle));
        assertEquals("https://example.com/news", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        Activity fromNotification = Robolectric.buildActivity(WebContentActivity.class, new Intent()
                .putExtra("web_url", "https://example.com/news").putExtra("from_notification", true)).setup().get();
        fromNotification.onBackPressed();
        assertEquals(NewsTemplateActivity.class.getName(),
                shadowOf(fromNotification).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownPostFailsToLoadAndOfflineSendsNothing() {
        // The test expects no post 999 on the server. Once loading stops, a shown view must hold
        // the load-failed text, and the title stays empty.
        Activity missing = Robolectric.buildActivity(PostDetailActivity.class, new Intent().putExtra("post_id", 999)).setup().get();
        TestServer.waitFor(() -> missing.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        TestServer.waitFor(() -> TestServer.findText(missing.getWindow().getDecorView(), missing.getString(R.string.load_failed)) != null);
        assertEquals("", text(missing, R.id.postTitle));

        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the category screen never leaves its progress bar visible and
        // must show the no-network message instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity offline = Robolectric.buildActivity(CategoryPostsActivity.class, new Intent()
                .putExtra("category_id", 6)).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.progressBar).getVisibility());
        TestServer.waitFor(() -> TestServer.findText(offline.getWindow().getDecorView(), offline.getString(R.string.no_network)) != null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads postTitle from each attached row in order, so it sees only rows currently laid out.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.postTitle)).getText().toString());
        }
        return titles;
    }
}
