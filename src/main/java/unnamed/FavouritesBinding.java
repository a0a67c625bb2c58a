/*
 * Holds the views of activity_favorites: the included toolbar binding, the banner ad view, the
 * favourites list and the empty view, each found by id when bind builds it. DataBinderMapperImpl
 * returns this binding for that layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout activity_favorites.
 */
public class FavouritesBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final AdView bannerView;
    public final RecyclerView recyclerView;
    public final ViewGroup emptyView;

    private FavouritesBinding(View root) {
        super(root);
        // The included toolbar gets its own binding, so its toolbar and title are reached through
        // toolbarLayout.
        toolbarLayout = ToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        bannerView = root.findViewById(R.id.bannerView);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static FavouritesBinding bind(View root) {
        return new FavouritesBinding(root);
    }
}
