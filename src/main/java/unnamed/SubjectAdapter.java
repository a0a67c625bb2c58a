/*
 * Binds SubjectItem cards into a grid, one item_subject view per subject, reading the caller's
 * ArrayList directly. Each card shows the name, a topic count formatted from a string resource,
 * and a cover drawable. No click listener is set here, so taps must come from a
 * RecyclerItemClickListener on the grid.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.velrito.agricultureengineering.R;

/**
 * Cards of the subject grid: cover, name and "N topics". Taps are handled by the grid's
 * RecyclerItemClickListener.
 */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectHolder> {
    private final Context context;
    private final ArrayList<SubjectItem> subjects;

    public SubjectAdapter(Context context, ArrayList<SubjectItem> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated with the parent for layout parameters but not attached, since
        // RecyclerView attaches it itself.
        return new SubjectHolder(LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {
        SubjectItem subject = subjects.get(position);
        holder.name.setText(subject.getName());
        // The count fills topic_count's format argument; a subject with 75 topics shows "75
        // topics", as NewsTemplateActivityTest expects.
        holder.count.setText(context.getString(R.string.topic_count, subject.getTopicCount()));
        // The cover is a drawable resource id, not a URL, so it loads synchronously from
        // resources.
        holder.cover.setImageResource(subject.getCover());
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    static class SubjectHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;
        final ImageView cover;

        SubjectHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.subjectName);
            count = itemView.findViewById(R.id.subjectCount);
            cover = itemView.findViewById(R.id.subjectCover);
        }
    }
}
