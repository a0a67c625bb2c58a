/*
 * Robolectric entry point that starts the launcher activity through setup, waits for posts, then
 * prints the latest post titles and the subject names with their counts.
 */
package in.velrito.agricultureengineering;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not part of the test suite: start.sh runs it to open the launcher screen against the server
 * replacement given by api.base.url and print what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchHome {
    @Test
    public void printHomeScreen() {
        NewsTemplateActivity activity = Robolectric.buildActivity(NewsTemplateActivity.class).setup().get();
        RecyclerView postList = activity.findViewById(R.id.postList);
        // TestServer.waitFor gets the condition that the post adapter has at least one row, so
        // printing does not run before the first response is shown.
        TestServer.waitFor(() -> postList.getAdapter().getItemCount() > 0);
        System.out.println("Latest posts:");
        print(postList, R.id.postTitle, 0);
        System.out.println("Subjects:");
        print(activity.findViewById(R.id.subjectList), R.id.subjectName, R.id.subjectCount);
    }

    private static void print(RecyclerView list, int firstId, int secondId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so every row prints even if
            // the list laid out only the ones on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A secondId of 0 prints the first text alone. Otherwise the second text follows in
            // parentheses, giving lines such as "  Tractor Systems and Controls (75 topics)".
            System.out.println("  " + ((TextView) holder.itemView.findViewById(firstId)).getText() + (secondId == 0
                    ? "" : " (" + ((TextView) holder.itemView.findViewById(secondId)).getText() + ")"));
        }
    }
}
