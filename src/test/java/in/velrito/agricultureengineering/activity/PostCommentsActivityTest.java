/*
 * Each test starts the shared local server, then opens the comments screen for one post id. It
 * waits until the add-comment button is visible, which marks the end of the first load. From there
 * it clicks, types, scrolls, or repoints the API client, and checks list rows, empty and loading
 * views, field errors, dialogs and toasts. Requests run off the main thread and their answers are
 * delivered on the main looper, which TestServer.waitFor keeps idling. assertFirstError expects
 * the inputs in form order: name, email, comment.
 */
package in.velrito.agricultureengineering.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.TestServer;
import unnamed.ApiClient;
import unnamed.RequestParams;

/**
 * Comments of one post: paging on scroll, the empty message and the add-comment dialog. Each test
 * uses its own post, as the server keeps comments for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommentsActivityTest {
    /**
     * start returns at once if the base URL property is already set, so all tests share one
     * server.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * The add button becomes visible only after the first comments request has been answered.
     * Tests therefore begin from a loaded list.
     */
    private static Activity open(int postId) {
        Activity activity = Robolectric.buildActivity(PostCommentsActivity.class,
                new Intent().putExtra("post_id", postId)).setup().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.addCommentButton).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void emptyPostThenDialogChecksFieldsInOrderPostsRemembersAndReloads() {
        // The test expects post 110 to have no comments, so the empty layout shows with its
        // message as its first child.
        Activity activity = open(110);
        assertEquals(activity.getString(R.string.post_comments), text(activity.findViewById(R.id.toolbarTitle)));
        ViewGroup empty = activity.findViewById(R.id.emptyLayout);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.no_comments_found), text(empty.getChildAt(0)));

        activity.findViewById(R.id.addCommentButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.nameInput);
        EditText email = dialog.findViewById(R.id.emailInput);
        EditText comment = dialog.findViewById(R.id.commentInput);
        View submit = dialog.findViewById(R.id.submitButton);
        EditText[] inputs = {name, email, comment};
        // Each submit reports only the first empty field and leaves the later fields without
        // errors, so they are filled in order.
        submit.performClick();
        assertFirstError(0, activity.getString(R.string.please_enter_name), inputs);
        name.setText("Asha");
        // A whitespace-only email still counts as missing.
        email.setText("   ");
        submit.performClick();
        assertFirstError(1, activity.getString(R.string.please_enter_email), inputs);
        email.setText("asha@example.com");
        submit.performClick();
        assertFirstError(2, activity.getString(R.string.please_enter_comment), inputs);
        comment.setText("Does it work on clay soils?");
        submit.performClick();
        // After a valid submit, the latest dialog is a loader shown over the input dialog. Once
        // the request finishes, both must be closed.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One row appearing means the server stored the comment and the list was reloaded.
        TestServer.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Asha", text(list.getChildAt(0).findViewById(R.id.commentAuthor)));
        assertEquals("Does it work on clay soils?", text(list.getChildAt(0).findViewById(R.id.commentText)));
        assertEquals(View.GONE, empty.getVisibility());
        assertFalse(loader.isShowing() || dialog.isShowing());
        assertEquals(activity.getString(R.string.comment_added), ShadowToast.getTextOfLatestToast());

        // Name and email are offered again in the next dialog.
        activity.findViewById(R.id.addCommentButton).performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        assertEquals("Asha", text(next.findViewById(R.id.nameInput)));
        assertEquals("asha@example.com", text(next.findViewById(R.id.emailInput)));
    }

    @Test
    public void scrollingToTheBottomLoadsNextPageUntilThe400() throws Exception {
        // Eleven comments are posted straight through the API before opening. The first page then
        // shows 10 rows and leaves exactly 1 for the second page.
        for (int i = 1; i <= 11; i++) {
            ApiClient.getInstance().getApiService().postComment(
                    RequestParams.newCommentParams(108, "Reader " + i, "r@example.com", "Comment " + i)).execute();
        }
        Activity activity = open(108);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        View more = activity.findViewById(R.id.loadMoreProgress);
        assertEquals(10, list.getAdapter().getItemCount());

        // A next page that fails in the network leaves paging ready to ask for that page again.
        String baseUrl = System.getProperty("api.base.url");
        // Binding port 0 and closing the socket at once leaves a local port with no listener, so
        // requests to it fail in the network.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // pointClientAt also clears the ApiClient singleton, so the next request builds a client
        // for the dead port.
        TestServer.pointClientAt("http://127.0.0.1:" + closedPort + "/");
        try {
            // Scrolling far past the end triggers the next-page load and shows the load-more
            // progress until the request fails.
            scroll.scrollTo(0, 100000);
            assertEquals(View.VISIBLE, more.getVisibility());
            TestServer.waitFor(() -> more.getVisibility() == View.GONE);
            assertEquals(activity.getString(R.string.something_is_wrong_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so the shared server stays reachable even if an assertion above
            // fails.
            TestServer.pointClientAt(baseUrl);
        }
        // Scrolling up and back down triggers paging again. The same page is requested and now
        // succeeds, which gives 11 items.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        assertEquals(View.VISIBLE, more.getVisibility());
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, more.getVisibility());

        // Page 3 does not exist: the 400 ends paging, with no error message.
        ShadowToast.reset();
        // The eleventh row must be laid out before scrolling, or the bottom would not move and no
        // request would be sent.
        TestServer.waitFor(() -> list.getChildCount() == 11);
        scroll.scrollTo(0, 100000);
        assertEquals(View.VISIBLE, more.getVisibility());
        TestServer.waitFor(() -> more.getVisibility() == View.GONE);
        assertNull(ShadowToast.getLatestToast());
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        // After the 400, paging is off: scrolling again shows no progress and the count stays 11.
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void commentRefusedByServerShowsError() {
        // The server has no post 999: the list is empty and a comment to it answers 400.
        Activity activity = open(999);
        activity.findViewById(R.id.addCommentButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameInput)).setText("Asha");
        ((EditText) dialog.findViewById(R.id.emailInput)).setText("asha@example.com");
        ((EditText) dialog.findViewById(R.id.commentInput)).setText("Hello");
        dialog.findViewById(R.id.submitButton).performClick();
        // The dialog closes only once the refused request has been answered.
        TestServer.waitFor(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.something_is_wrong_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The input at index carries the error; the inputs after it carry none. */
    private static void assertFirstError(int index, String error, EditText[] inputs) {
        // String.valueOf turns the CharSequence error into a String, so it is compared by text.
        assertEquals(error, String.valueOf(inputs[index].getError()));
        for (int i = index + 1; i < inputs.length; i++) {
            assertNull(inputs[i].getError());
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
