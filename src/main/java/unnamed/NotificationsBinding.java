/*
 * Wraps the activity_notifications root: the header and the options sheet are included layouts,
 * each given its own binding, and the list, the empty-state group and the banner ad are found
 * directly by id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout activity_notifications.
 */
public class NotificationsBinding extends ViewDataBinding {
    public final NotificationHeaderBinding header;
    public final NotificationOptionsBinding optionsSheet;
    public final RecyclerView recyclerView;
    public final ViewGroup emptyView;
    public final AdView bannerView;

    private NotificationsBinding(View root) {
        super(root);
        header = NotificationHeaderBinding.bind(root.findViewById(R.id.header));
        // The view is found under the include's id, since the include's id replaces the sheet
        // root's own, and it becomes that binding's sheetRoot.
        optionsSheet = NotificationOptionsBinding.bind(root.findViewById(R.id.optionsSheet));
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        bannerView = root.findViewById(R.id.bannerView);
    }

    public static NotificationsBinding bind(View root) {
        return new NotificationsBinding(root);
    }
}
