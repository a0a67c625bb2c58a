/*
 * Wraps the activity_notification_detail root, looking each view up once by id: the toolbar
 * include, a banner AdView, the notification's image, title and content texts, and buttons to open
 * the post or the URL.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import in.velrito.agricultureengineering.R;

/**
 * Binding for layout activity_notification_detail.
 */
public class NotificationDetailBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final AdView bannerView;
    public final ImageView notificationImage;
    public final TextView titleText;
    public final TextView contentText;
    public final Button openPostButton;
    public final Button openUrlButton;

    private NotificationDetailBinding(View root) {
        super(root);
        // The toolbar include gets its own ToolbarBinding, which finds toolbar and toolbarTitle
        // inside that included view only.
        toolbarLayout = ToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        bannerView = root.findViewById(R.id.bannerView);
        notificationImage = root.findViewById(R.id.notificationImage);
        titleText = root.findViewById(R.id.titleText);
        contentText = root.findViewById(R.id.contentText);
        openPostButton = root.findViewById(R.id.openPostButton);
        openUrlButton = root.findViewById(R.id.openUrlButton);
    }

    public static NotificationDetailBinding bind(View root) {
        return new NotificationDetailBinding(root);
    }
}
