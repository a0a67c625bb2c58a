/*
 * Wraps the notification_header view, finding its Toolbar, the title text and the clear-all text
 * by id once at construction so that callers use the fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout notification_header.
 */
public class NotificationHeaderBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView clearAllButton;

    private NotificationHeaderBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        clearAllButton = root.findViewById(R.id.clearAllButton);
    }

    public static NotificationHeaderBinding bind(View root) {
        return new NotificationHeaderBinding(root);
    }
}
