/*
 * Robolectric tests of the stores for favourites and notifications, as seen through
 * MyFavouritesActivity, NotificationActivity, NotificationDetailActivity and the push receiver
 * service. Rows are written and read directly through FavouritesLoadTask and NotificationStoreTask
 * by the run helper. The screens are then reloaded, tapped and checked against the store again.
 * Because setUp runs task bodies inline while their results still travel through the paused main
 * looper, each step that changes the store or the UI is followed by settle before it is checked.
 */
package in.velrito.agricultureengineering.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.TestServer;
import in.velrito.agricultureengineering.activity.MyFavouritesActivity;
import in.velrito.agricultureengineering.activity.NotificationActivity;
import in.velrito.agricultureengineering.activity.NotificationDetailActivity;
import in.velrito.agricultureengineering.activity.PostDetailActivity;
import in.velrito.agricultureengineering.activity.WebContentActivity;
import in.velrito.agricultureengineering.notification.NotificationRecieverService;
import unnamed.FavouriteItem;
import unnamed.FavouritesLoadTask;
import unnamed.NotificationData;
import unnamed.NotificationStoreTask;

@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    /**
     * Tasks built on this context use the same store as the screens, and the tests rely on that
     * when they write rows here and read them back in an activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Store tasks run at once, their results still arrive through the main looper; the
        // system would create Picasso's provider on a device.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs a store task to its end on the main looper and returns its result. */
    private Object run(AsyncTask<Object, Void, Object> task, Object... args) {
        // The task's callback fills this; if the callback never fires it stays null, and the
        // caller gets null.
        AtomicReference<Object> result = new AtomicReference<>();
        // The task starts before its callback is set: with the inline executor its background work
        // is already done here, but its result is only posted to the main looper, so a callback
        // set right after still receives it.
        task.execute(args);
        if (task instanceof NotificationStoreTask) {
            ((NotificationStoreTask) task).setCallback(result::set);
        } else {
            ((FavouritesLoadTask) task).setCallback(result::set);
        }
        // Returns once AsyncTask reports FINISHED, a status it sets only after onPostExecute has
        // run for the posted result.
        TestServer.waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    private List<NotificationData> storedNotifications() {
        // Runs the store task with 7 and casts the result to the stored rows; the tests below read
        // index 0 as the newest row.
        return (List<NotificationData>) run(new NotificationStoreTask(app), 7);
    }

    @SuppressWarnings("unchecked")
    private List<FavouriteItem> storedFavourites() {
        // Runs the favourites task with 7 and casts the result; the delete test expects the
        // remaining favourite at index 0.
        return (List<FavouriteItem>) run(new FavouritesLoadTask(app), 7);
    }

    /** Lets pending loads, layout passes and sheet animations finish. */
    private static void settle() {
        // Advances the paused main looper by one second of simulated time, running every message
        // due by then, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers settle the screen first; the settle afterwards lets the click's work and any
        // sheet animation finish.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static String emptyMessage(Activity activity) {
        View empty = activity.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Assumes the empty view is a ViewGroup whose first child is the TextView holding the
        // message.
        return ((TextView) ((android.view.ViewGroup) empty).getChildAt(0)).getText().toString();
    }

    private static int rows(Activity activity) {
        // Counts adapter items, not laid-out children, so rows off screen are counted too.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void favouritesAreListedOpenedAndDeleted() {
        ActivityController<MyFavouritesActivity> controller = Robolectric.buildActivity(MyFavouritesActivity.class).setup();
        MyFavouritesActivity activity = controller.get();
        // Lets the activity's first load of the store finish before the empty state is read.
        settle();
        assertEquals("No favourites yet", emptyMessage(activity));

        // As PostDetailActivity adds them.
        run(new FavouritesLoadTask(activity), 1, new FavouriteItem(101, "Soil tillage"));
        run(new FavouritesLoadTask(activity), 1, new FavouriteItem(102, "Farm tractors"));
        // The rows were written outside the activity, so the test expects the pause and resume
        // cycle to make the screen reload the store.
        controller.pause().resume();
        settle();
        assertEquals(2, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Favourites keep the order they were added in: the second one, post 102, sits at position
        // 1.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Farm tractors", ((TextView) card.findViewById(R.id.favouriteTitle)).getText().toString());
        // The test reads the started intent straight after the click, so the start must happen
        // inside the click itself.
        card.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("post_id", 0));
        assertEquals("Farm tractors", next.getStringExtra("page_title"));

        // Deleting row 0 removes post 101 from both the adapter and the store, leaving only 102,
        // as the store read below checks.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_favourite).performClick();
        settle();
        assertEquals(1, rows(activity));
        List<FavouriteItem> stored = storedFavourites();
        assertEquals(1, stored.size());
        assertEquals(102, stored.get(0).getPostId());
    }

    @Test
    public void notificationsAreListedNewestFirstAndOpenedFromTheSheet() {
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
        NotificationActivity activity = controller.get();
        settle();
        // The clear-all button is hidden while the store is empty and is expected to appear once
        // it has rows.
        assertEquals("No notifications", emptyMessage(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.clearAllButton).getVisibility());

        // Older is stored first, so a newest-first list must put Newer at position 0.
        run(new NotificationStoreTask(app), 1, new NotificationData("Older", "first", null, "", 101, "notification_post", false));
        run(new NotificationStoreTask(app), 1, new NotificationData("Newer", "second", null, "", 0, "notification_message", false));
        controller.pause().resume();
        settle();
        assertEquals(2, rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clearAllButton).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView firstTitle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notificationTitle);
        assertEquals("Newer", firstTitle.getText().toString());

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.optionsSheet));
        // Tapping a row opens the options sheet rather than the notification; openOption then
        // collapses the sheet and starts the detail screen.
        tapRow(activity, 0);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        activity.findViewById(R.id.openOption).performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
        NotificationData passed = next.getParcelableExtra("notification_detail");
        assertEquals("Newer", passed.getTitle());
        // The store's own first row must be the one passed, so the list and the store agree on
        // both order and ids.
        assertEquals(storedNotifications().get(0).getId(), passed.getId());
    }

    @Test
    public void sheetOptionsAndClearAllChangeTheStore() {
        // These are stored before the activity starts, so its first load shows them without a
        // pause and resume; newest first, row 0 is B and row 1 is A.
        run(new NotificationStoreTask(app), 1, new NotificationData("A", "a", null, "", 1, "notification_post", false));
        run(new NotificationStoreTask(app), 1, new NotificationData("B", "b", null, "", 2, "notification_post", false));
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        settle();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.optionsSheet));

        tapRow(activity, 0);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        activity.findViewById(R.id.cancelOption).performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        tapRow(activity, 0);
        // Marks B as read, and the next step deletes A at row 1, so the store should end with B
        // alone, marked read.
        activity.findViewById(R.id.markReadOption).performClick();
        settle();
        tapRow(activity, 1);
        activity.findViewById(R.id.deleteOption).performClick();
        settle();
        List<NotificationData> stored = storedNotifications();
        assertEquals(1, stored.size());
        assertEquals("B", stored.get(0).getTitle());
        assertTrue(stored.get(0).isRead());
        assertEquals(1, rows(activity));

        // Back, then a touch outside, close an open sheet; the screen stays.
        tapRow(activity, 0);
        activity.onBackPressed();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertFalse(activity.isFinishing());
        tapRow(activity, 0);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        long now = SystemClock.uptimeMillis();
        // A down event at (5, 5) in window coordinates, which the test expects to land outside the
        // expanded sheet and close it.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        activity.findViewById(R.id.clearAllButton).performClick();
        // Clear all asks for confirmation first; the store is emptied only after the positive
        // button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("No notifications", emptyMessage(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.clearAllButton).getVisibility());
        assertTrue(storedNotifications().isEmpty());
    }

    private NotificationDetailActivity openDetail(NotificationData notification) {
        // Passes the notification as a parcelable extra under the same key that the list screen
        // uses when it opens a row.
        Intent intent = new Intent(app, NotificationDetailActivity.class).putExtra("notification_detail", notification);
        NotificationDetailActivity activity = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void notificationDetailShowsItMarksItReadAndOpensItsTarget() {
        run(new NotificationStoreTask(app), 1,
                new NotificationData("Sowing", "<p>Seed drills</p>", null, "", 101, "notification_post", false));
        // Opening the detail with the stored row keeps its id, and the detail screen is then
        // expected to mark that stored row as read.
        NotificationDetailActivity post = openDetail(storedNotifications().get(0));
        assertEquals("Sowing", ((TextView) post.findViewById(R.id.titleText)).getText().toString());
        // The content is HTML: "<p>Seed drills</p>" must be shown as the plain text Seed drills.
        assertEquals("Seed drills", ((TextView) post.findViewById(R.id.contentText)).getText().toString());
        // A null image URL hides the image, and a post notification offers only the post button.
        assertEquals(View.GONE, visibility(post, R.id.notificationImage));
        assertEquals(View.GONE, visibility(post, R.id.openUrlButton));
        assertTrue(storedNotifications().get(0).isRead());
        post.findViewById(R.id.openPostButton).performClick();
        Intent next = shadowOf(post).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("post_id", 0));

        // A URL notification shows its image and its web button, hides the post button, and passes
        // its web_url on to WebContentActivity.
        NotificationDetailActivity url = openDetail(new NotificationData("Fair", "Visit", "http://127.0.0.1:1/fair.png",
                "http://127.0.0.1:1/fair", 0, "notification_url", false));
        assertEquals(View.VISIBLE, visibility(url, R.id.notificationImage));
        assertEquals(View.GONE, visibility(url, R.id.openPostButton));
        url.findViewById(R.id.openUrlButton).performClick();
        next = shadowOf(url).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/fair", next.getStringExtra("web_url"));

        // A plain message offers no button.
        NotificationDetailActivity message = openDetail(
                new NotificationData("Hi", "Hello", "", "", 0, "notification_message", false));
        assertEquals(View.GONE, visibility(message, R.id.openPostButton));
        assertEquals(View.GONE, visibility(message, R.id.openUrlButton));
    }

    /** What tapping the shown notification with this title starts. */
    private static Intent tapIntent(NotificationManager manager, String title) {
        // The title must match a shown notification, or reading contentIntent from null throws; if
        // several notifications share the title, the last one wins.
        Notification shown = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(shadowOf(n).getContentTitle().toString())) {
                shown = n;
            }
        }
        // getSavedIntent returns the Intent wrapped in the notification's PendingIntent, which is
        // what a tap would start.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    /** Two post pushes open their own posts; a tapped message push shows read in the store. */
    @Test
    public void eachPushOpensItsOwnContentAndItsStoredRow() {
        NotificationRecieverService service = Robolectric.setupService(NotificationRecieverService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two post pushes followed by a message push; post_id is sent as a string in the data map
        // and is expected back as an int extra.
        for (String[] push : new String[][]{{"701", "notification_post"}, {"702", "notification_post"},
                {"0", "notification_message"}}) {
            service.onMessageReceived(new RemoteMessage.Builder("x@fcm").addData("post_id", push[0])
                    .addData("type", push[1]).addData("title", "Push " + push[0]).build());
            settle();
        }
        // The two post notifications must keep separate extras, so 701 and 702 each come back from
        // their own tap.
        assertEquals(701, tapIntent(manager, "Push 701").getIntExtra("post_id", 0));
        assertEquals(702, tapIntent(manager, "Push 702").getIntExtra("post_id", 0));

        Robolectric.buildActivity(NotificationDetailActivity.class, tapIntent(manager, "Push 0")).setup();
        settle();
        // Starting the detail screen from the message push's tap intent marks its stored row as
        // read; that row is the newest, at index 0, while the 702 row at index 1 stays unread.
        assertTrue(storedNotifications().get(0).isRead());
        assertFalse(storedNotifications().get(1).isRead());
    }

    @Test
    public void pushMessageIsStoredAndNotifiedWithItsScreen() {
        NotificationRecieverService service = Robolectric.setupService(NotificationRecieverService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // A push with no type is neither stored nor shown.
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm").addData("title", "Other").build());
        settle();
        assertTrue(storedNotifications().isEmpty());
        assertEquals(0, shadowOf(manager).size());

        // Each type is paired with the screen its notification's tap should start.
        String[][] cases = {
                {"notification_post", PostDetailActivity.class.getName()},
                {"notification_url", WebContentActivity.class.getName()},
                {"notification_message", NotificationDetailActivity.class.getName()}};
        for (String[] c : cases) {
            // Every field is sent each time, so only the type decides which screen opens.
            service.onMessageReceived(new RemoteMessage.Builder("x@fcm").addData("post_id", "101")
                    .addData("type", c[0]).addData("title", "New " + c[0]).addData("message", "Read it")
                    .addData("web_url", "http://127.0.0.1:1/page").build());
            settle();
            List<NotificationData> stored = storedNotifications();
            assertEquals("New " + c[0], stored.get(0).getTitle());
            assertEquals(101, stored.get(0).getPostId());
            // A new push is stored unread and, as the newest row, sits at index 0.
            assertFalse(stored.get(0).isRead());

            Intent opens = tapIntent(manager, "New " + c[0]);
            assertEquals(c[1], opens.getComponent().getClassName());
        }
        // Three pushes with different titles give three notifications, none replacing another.
        assertEquals(3, shadowOf(manager).size());
        // The notification is posted on the channel named by the notification_channel string
        // resource.
        assertEquals(app.getString(R.string.notification_channel), shadowOf(manager).getAllNotifications().get(0).getChannelId());
    }
}
