/*
 * Wraps the news_template root, looking each child view up by id once in the constructor so that
 * callers read public final fields. The app bar and progress includes are each wrapped in their
 * own binding, built from the include's root view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout news_template.
 */
public class NewsTemplateBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final AppBarBinding appBar;
    public final RecyclerView postList;
    public final ProgressLayoutBinding progressLayout;

    private NewsTemplateBinding(View root) {
        super(root);
        drawerLayout = root.findViewById(R.id.drawerLayout);
        navigationView = root.findViewById(R.id.navigationView);
        appBar = AppBarBinding.bind(root.findViewById(R.id.appBar));
        postList = root.findViewById(R.id.postList);
        // ProgressLayoutBinding searches only inside the included view, so its progressBar is the
        // one within this include.
        progressLayout = ProgressLayoutBinding.bind(root.findViewById(R.id.progressLayout));
    }

    public static NewsTemplateBinding bind(View root) {
        return new NewsTemplateBinding(root);
    }
}
