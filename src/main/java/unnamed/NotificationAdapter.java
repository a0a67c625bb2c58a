/*
 * Shows a list of NotificationData rows, each with a formatted title and message. The title is
 * bold while the notification is unread and normal once it is read. The adapter reads the caller's
 * list directly, so the caller must notify it after changing that list. A row tap reaches the
 * optional ItemClickListener with the row's current position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import in.velrito.agricultureengineering.R;

/**
 * Rows of notifications; an unread one has a bold title.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    private final Context context;
    private final List<NotificationData> notifications;
    /**
     * May be null or set after rows are bound, because the click handler reads it only when a tap
     * happens.
     */
    private ItemClickListener clickListener;

    public NotificationAdapter(Context context, List<NotificationData> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        NotificationData notification = notifications.get(position);
        holder.title.setText(AppMessages.formatText(notification.getTitle()));
        holder.text.setText(AppMessages.formatText(notification.getMessage()));
        // A null typeface with a style asks for the default font in that style, so changing read
        // state needs a rebind to update the weight.
        holder.title.setTypeface(null, notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects moves since binding and
                // is RecyclerView.NO_POSITION (-1) while the row is being removed.
                clickListener.onItemClick(holder.getAdapterPosition(), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    static class NotificationHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        NotificationHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.notificationTitle);
            text = itemView.findViewById(R.id.notificationText);
        }
    }
}
