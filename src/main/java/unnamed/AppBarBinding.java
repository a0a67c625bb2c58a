/*
 * Holds the app_bar layout's toolbar, home tab and three menu icons, found by id when bind builds
 * it. Callers attach listeners to these fields; the class has no case in DataBinderMapperImpl, so
 * it is built by calling bind directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout app_bar.
 */
public class AppBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView homeTab;
    public final ImageView notificationMenu;
    public final ImageView favouritesMenu;
    public final ImageView searchMenu;

    /**
     * findViewById returns null for a missing id, so each field is null if the layout does not
     * contain it.
     */
    private AppBarBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        homeTab = root.findViewById(R.id.homeTab);
        notificationMenu = root.findViewById(R.id.notificationMenu);
        favouritesMenu = root.findViewById(R.id.favouritesMenu);
        searchMenu = root.findViewById(R.id.searchMenu);
    }

    public static AppBarBinding bind(View root) {
        return new AppBarBinding(root);
    }
}
