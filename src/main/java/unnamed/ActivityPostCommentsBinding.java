/*
 * Holds the views of activity_post_comments, found by id once in the constructor. bind is the only
 * way to build the class, and DataBinderMapperImpl calls it for this layout. The included toolbar
 * and loading layouts get their own bindings, so their inner views are reached through
 * toolbarLayout and loadingLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout activity_post_comments.
 */
public class ActivityPostCommentsBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final Button addCommentButton;
    public final RecyclerView recyclerView;
    public final NestedScrollView nestedScrollView;
    public final ViewGroup emptyLayout;
    public final ProgressLayoutBinding loadingLayout;
    public final ProgressBar loadMoreProgress;

    /**
     * findViewById returns null for an id the layout lacks, so any field can be null if the layout
     * and these ids drift apart.
     */
    private ActivityPostCommentsBinding(View root) {
        super(root);
        // ToolbarBinding.bind is given the root of the included toolbar layout, found by its
        // include id.
        toolbarLayout = ToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        addCommentButton = root.findViewById(R.id.addCommentButton);
        recyclerView = root.findViewById(R.id.recyclerView);
        nestedScrollView = root.findViewById(R.id.nestedScrollView);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        loadingLayout = ProgressLayoutBinding.bind(root.findViewById(R.id.loadingLayout));
        loadMoreProgress = root.findViewById(R.id.loadMoreProgress);
    }

    public static ActivityPostCommentsBinding bind(View root) {
        return new ActivityPostCommentsBinding(root);
    }
}
