/*
 * Wraps the notification_options sheet, keeping its root and the four option texts, which are
 * looked up by id once so that callers can attach click handlers through the fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout notification_options. Its root is the sheet (the include's id replaces the
 * root's own).
 */
public class NotificationOptionsBinding extends ViewDataBinding {
    public final View sheetRoot;
    public final TextView openOption;
    public final TextView markReadOption;
    public final TextView deleteOption;
    public final TextView cancelOption;

    private NotificationOptionsBinding(View root) {
        super(root);
        // The root itself is exposed, so callers can show, hide or animate the whole sheet through
        // this field.
        sheetRoot = root;
        openOption = root.findViewById(R.id.openOption);
        markReadOption = root.findViewById(R.id.markReadOption);
        deleteOption = root.findViewById(R.id.deleteOption);
        cancelOption = root.findViewById(R.id.cancelOption);
    }

    public static NotificationOptionsBinding bind(View root) {
        return new NotificationOptionsBinding(root);
    }
}
