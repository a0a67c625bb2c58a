/*
 * Wraps the toolbar include, finding its Toolbar and title text once by id.
 * NotificationDetailBinding builds it from the view found under its include's id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout toolbar.
 */
public class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private ToolbarBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
    }

    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }
}
