/*
 * Adapter that shows each favourite's formatted title in an item_favourite card. One click handler
 * serves both the card and its delete button, and passes the adapter position and the tapped view.
 * The listener compares the view's id to tell a delete from an open. The listener is read at each
 * click, so it can be set or replaced after binding.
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
 * Cards of favourite posts. A tap on the card or on its delete button reaches the listener with
 * the tapped view, whose id tells them apart.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavouriteHolder> {
    private final Context context;
    private final List<FavouriteItem> favourites;
    private ItemClickListener clickListener;

    public FavouritesAdapter(Context context, List<FavouriteItem> favourites) {
        this.context = context;
        this.favourites = favourites;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public FavouriteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavouriteHolder(LayoutInflater.from(context).inflate(R.layout.item_favourite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteHolder holder, int position) {
        // formatText strips HTML and turns a null title into an empty string.
        holder.title.setText(AppMessages.formatText(favourites.get(position).getTitle()));
        // The position is read at click time rather than captured at bind time, so it stays
        // current after rows are removed; it is RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        View.OnClickListener onClick = view -> {
            if (clickListener != null) {
                clickListener.onItemClick(holder.getAdapterPosition(), view);
            }
        };
        // Both views share the handler; a tap on the delete button passes the view with id
        // delete_favourite, and a tap on the card passes the row's root view.
        holder.itemView.setOnClickListener(onClick);
        holder.delete.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    static class FavouriteHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final View delete;

        FavouriteHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.favouriteTitle);
            delete = itemView.findViewById(R.id.delete_favourite);
        }
    }
}
