/*
 * RecyclerView adapter that shows each comment of the given list as an item_comment row, with the
 * author name and the comment text converted from HTML. It holds the list it is given, so the row
 * count is always that list's size. The caller refreshes the rows by changing the list and calling
 * a notify method.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.velrito.agricultureengineering.R;

/**
 * Rows of comments: author and text.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {
    private final Context context;
    private final List<Comment> comments;

    public CommentsAdapter(Context context, List<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself; the parent is
        // passed only so the row's layout params are resolved.
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.author.setText(comment.getAuthorName());
        // Each comment must have a content object; formatText then turns a null text into an empty
        // string.
        holder.text.setText(AppMessages.formatText(comment.getContent().getText()));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Keeps the two text views so that each bind sets text without searching the row again.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        final TextView author;
        final TextView text;

        CommentHolder(View itemView) {
            super(itemView);
            author = itemView.findViewById(R.id.commentAuthor);
            text = itemView.findViewById(R.id.commentText);
        }
    }
}
