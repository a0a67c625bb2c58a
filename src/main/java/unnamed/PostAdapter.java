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
 * Rows of post titles, with the post date when showDate is set.
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostHolder> {
    private final Context context;
    private final List<Post> posts;
    private final boolean showDate;
    private PostClickListener clickListener;

    public PostAdapter(Context context, List<Post> posts, boolean showDate) {
        this.context = context;
        this.posts = posts;
        this.showDate = showDate;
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
        holder.title.setText(AppMessages.formatText(post.getTitle().getText()));
        holder.date.setText(post.getDate());
        holder.date.setVisibility(showDate ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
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
        final TextView date;

        PostHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.postTitle);
            date = itemView.findViewById(R.id.postDate);
        }
    }
}
