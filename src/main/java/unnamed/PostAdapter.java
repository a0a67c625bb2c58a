/*
 * Shows Post titles in a RecyclerView, one item_post row each, reading the caller's list directly.
 * A tapped row passes its current adapter position to an optional PostClickListener. The caller
 * can then look that index up in the same list, as NewsTemplateActivityTest does when it expects
 * position 1 to open post 111.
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
 * Rows of post titles.
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostHolder> {
    private final Context context;
    private final List<Post> posts;
    private PostClickListener clickListener;

    public PostAdapter(Context context, List<Post> posts, boolean showDate) {
        this.context = context;
        this.posts = posts;
    }

    public void setOnItemClickListener(PostClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostHolder(LayoutInflater.from(context).inflate(R.layout.item_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostHolder holder, int position) {
        Post post = posts.get(position);
        // The title arrives as rendered HTML inside Post.Text, so it goes through
        // AppMessages.formatText before it is shown; a post without a title object would throw
        // here.
        holder.title.setText(AppMessages.formatText(post.getTitle().getText()));
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // The listener is read when the tap happens, so it may be set after binding. The
                // position comes from getAdapterPosition at tap time.
                clickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class PostHolder extends RecyclerView.ViewHolder {
        final TextView title;

        PostHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.postTitle);
        }
    }
}
