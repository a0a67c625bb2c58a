/*
 * Robolectric tests for the home screen, run against TestServer, which setUp starts before each
 * test. They check the post list and its errors, the offline case, the subject grid and its online
 * switch, the app bar, drawer and settings, the rate dialog, back handling and the native ad.
 * Helpers open the activity and run queued main-looper work, send real touch events to a row, step
 * the drawer's animation, and find the toolbar's navigation button. Tests that change shared
 * state, such as the client's base URL or the active network, set it up inside the test, and the
 * server error test restores the URL in finally.
 */
package in.velrito.agricultureengineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import in.velrito.agricultureengineering.activity.CategoryPostsActivity;
import in.velrito.agricultureengineering.activity.MyFavouritesActivity;
import in.velrito.agricultureengineering.activity.NotificationActivity;
import in.velrito.agricultureengineering.activity.PostDetailActivity;
import in.velrito.agricultureengineering.activity.SearchPostActivity;
import in.velrito.agricultureengineering.activity.SettingsActivity;
import in.velrito.agricultureengineering.subjects.GeneralConceptsActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LayoutType;

@RunWith(RobolectricTestRunner.class)
public class NewsTemplateActivityTest {
    private static final String NO_NETWORK = "No internet connection";

    @Before
    public void setUp() {
        // Runs before every test, so each test can load posts from the test server.
        TestServer.start();
    }

    /**
     * setup takes the activity through create, start, resume and visible. Idling the main looper
     * then runs the work it posted, such as layout and queued callbacks.
     */
    private static NewsTemplateActivity open() {
        NewsTemplateActivity activity = Robolectric.buildActivity(NewsTemplateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(RecyclerView list, int position) {
        View cell = list.getLayoutManager().findViewByPosition(position);
        // Aims at the cell's centre, in the list's coordinates, so findChildViewUnder in
        // RecyclerItemClickListener resolves this row.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point is a single tap to the GestureDetector,
        // well short of a long press. performClick would not work, because the grid's taps are
        // read from touch events.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The drawer slides in computeScroll, which runs on each drawn frame; Robolectric draws none. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms give the drawer about one second of simulated time, with one
        // computeScroll call per step to advance the slide.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static View navigationButton(NewsTemplateActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The Toolbar shows its navigation icon as an ImageButton child, and this returns the
            // first one found.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        // Failing here turns a missing drawer toggle into a test failure instead of a null pointer
        // later.
        throw new AssertionError("no navigation button");
    }

    /** The latest posts, newest first; a tap opens the post. */
    @Test
    public void showsLatestPostsAndOpensTappedPost() {
        NewsTemplateActivity activity = open();
        RecyclerView postList = activity.findViewById(R.id.postList);
        // Waits for the first page of ten posts, then idles so the list lays out its rows before
        // they are read by position.
        TestServer.waitFor(() -> postList.getAdapter().getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, postList.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        View first = postList.getLayoutManager().findViewByPosition(0);
        assertEquals("Irrigation scheduling app released for farmers",
                ((TextView) first.findViewById(R.id.postTitle)).getText().toString());
        assertEquals("Students build low-cost grain moisture meter", ((TextView) postList.getLayoutManager()
                .findViewByPosition(9).findViewById(R.id.postTitle)).getText().toString());
        // findText returns null when no view shows the text, so this asserts that no offline
        // warning appeared while online.
        assertNull(TestServer.findText(activity.getWindow().getDecorView(), NO_NETWORK));

        // Clicking the row's view runs PostAdapter's listener with position 1, and the activity
        // must pass that post's id and title to the detail screen.
        postList.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(111, next.getIntExtra("post_id", 0));
        assertEquals("Tillage trial compares no-till and conventional ploughing", next.getStringExtra("page_title"));
    }

    /** The server answers an error status: the message shows and the progress bar stops. */
    @Test
    public void serverErrorWarnsAndStopsProgress() throws Exception {
        String baseUrl = System.getProperty("api.base.url");
        // A base URL under missing/ makes the requests hit paths the test server answers with an
        // error status.
        TestServer.pointClientAt(baseUrl + "missing/");
        // A server that answers every request 204, a success with no body.
        HttpServer noContent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noContent.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body, so the client gets a success with
            // nothing to parse.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        noContent.start();
        try {
            NewsTemplateActivity activity = open();
            TestServer.waitFor(() -> TestServer.findText(activity.getWindow().getDecorView(),
                    activity.getString(R.string.load_failed)) != null);
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
            // The message times out, so that it holds no later test's message in the queue.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

            TestServer.pointClientAt("http://127.0.0.1:" + noContent.getAddress().getPort() + "/");
            NewsTemplateActivity empty = open();
            // An empty success must also hide the progress bar, even though no load_failed check
            // is made for it.
            TestServer.waitFor(() -> empty.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        } finally {
            // Stopping with a delay of 0 and restoring the base URL in finally keep a failed
            // assertion from leaving later tests on the wrong server.
            noContent.stop(0);
            TestServer.pointClientAt(baseUrl);
        }
    }

    /** Offline: no request is made, the list is left alone and the warning shows. */
    @Test
    public void offlineMakesNoRequestAndWarns() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkUtils.isConnected answer false, which the activity
        // checks before it requests posts.
        shadowOf(manager).setActiveNetworkInfo(null);

        NewsTemplateActivity activity = open();
        RecyclerView postList = activity.findViewById(R.id.postList);
        // These checks run straight after open, so the list stays shown and the progress bar is
        // hidden before any loading could start.
        assertEquals(View.VISIBLE, postList.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        TestServer.waitFor(() -> TestServer.findText(activity.getWindow().getDecorView(), NO_NETWORK) != null);
        // Another 500 ms gives any stray request time to deliver rows, so the empty adapter shows
        // that none arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, postList.getAdapter().getItemCount());
    }

    /** Ten subjects; a tap opens the online category, or with pref_online off the subject screen. */
    @Test
    public void subjectGridOpensCategoryOrOfflineSubject() {
        NewsTemplateActivity activity = open();
        RecyclerView subjects = activity.findViewById(R.id.subjectList);
        // The grid is filled locally, so its ten subjects are present without waiting for the
        // server.
        assertEquals(10, subjects.getAdapter().getItemCount());
        View last = subjects.getLayoutManager().findViewByPosition(9);
        assertEquals("Tractor Systems and Controls",
                ((TextView) last.findViewById(R.id.subjectName)).getText().toString());
        assertEquals("75 topics", ((TextView) last.findViewById(R.id.subjectCount)).getText().toString());

        tap(subjects, 9);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryPostsActivity.class.getName(), next.getComponent().getClassName());
        // Position 9 must map to category 12, with its name as page title and a linear layout
        // type.
        assertEquals(12, next.getIntExtra("category_id", 0));
        assertEquals("Tractor Systems and Controls", next.getStringExtra("page_title"));
        assertEquals(LayoutType.LINEAR, next.getSerializableExtra("layout_type"));

        // commit writes the preference synchronously, so the next tap already reads pref_online as
        // false.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_online", false).commit();
        tap(subjects, 0);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralConceptsActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the expected id 0 for the first
        // subject.
        assertEquals(0, next.getIntExtra("id", -1));
    }

    /** App bar icons, the drawer, and the settings screen with the pref_online switch. */
    @Test
    public void appBarAndDrawerOpenTheirScreens() {
        // The controller is kept so that the activity can be paused and resumed later in this
        // test.
        ActivityController<NewsTemplateActivity> controller = Robolectric.buildActivity(NewsTemplateActivity.class)
                .setup();
        NewsTemplateActivity activity = controller.get();
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // opened by the click before it.
        activity.findViewById(R.id.notificationMenu).performClick();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.favouritesMenu).performClick();
        assertEquals(MyFavouritesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.searchMenu).performClick();
        assertEquals(SearchPostActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        assertTrue(navigationView.getMenu().getItem(0).isChecked());
        assertTrue(activity.findViewById(R.id.homeTab).isSelected());
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        navigationButton(activity).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        ((View) TestServer.findText(navigationView, "Settings").getParent()).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Choosing Settings checks that item. After pause and resume, the home item is checked
        // again.
        assertTrue(navigationView.getMenu().getItem(1).isChecked());
        controller.pause().resume();
        assertTrue(navigationView.getMenu().getItem(0).isChecked());

        // The settings screen is built from the captured intent, and idling lets its preference
        // fragment attach before the fragment is looked up in the content container.
        SettingsActivity settingsActivity = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settingsActivity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        SwitchPreferenceCompat online = fragment.findPreference("pref_online");
        assertTrue(online.isChecked());
        // The first row of the preference list is the pref_online switch. Clicking it turns it
        // from on to off and stores false in the default preferences.
        fragment.getListView().getChildAt(0).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settingsActivity).getBoolean("pref_online", true));
    }

    /** The fab opens the rate dialog, whose button opens the store page. */
    @Test
    public void rateButtonOpensStorePage() {
        NewsTemplateActivity activity = open();
        // The fab shows a dialog, found through ShadowDialog as the latest one shown. Its rate
        // button must start an ACTION_VIEW for the app's store page.
        activity.findViewById(R.id.fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=in.velrito.agricultureengineering",
                next.getDataString());
    }

    /** Back closes the drawer; else it warns once and leaves on a second back within 2 s. */
    @Test
    public void backClosesDrawerThenNeedsSecondPressWithinTwoSeconds() {
        NewsTemplateActivity activity = open();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it and shows no toast.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(0, ShadowToast.shownToastCount());

        // The first back shows the warning and does not finish the activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 2000 ms the earlier press no longer counts, so this back warns again (2 toasts)
        // without finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // A back straight after the second warning falls inside the window, so the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The stand-in's native test ad fills the placeholder. */
    @Test
    public void showsNativeAd() {
        NewsTemplateActivity activity = open();
        ViewGroup placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The placeholder must hold exactly one child, a NativeAdView.
        assertEquals(1, placeholder.getChildCount());
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        // The headline and body must show, while the app icon view stays gone.
        assertEquals("Test ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
    }
}
