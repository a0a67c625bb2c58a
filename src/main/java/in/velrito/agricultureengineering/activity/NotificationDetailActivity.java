/*
 * Shows one notification passed in as a Parcelable: its title, message, optional image, and a
 * button to open the linked post or URL that depends on its type. onCreate reads the intent before
 * binding, because binding reads the notification. Binding the notification also marks it read in
 * the store through NotificationStoreTask, so merely opening the screen counts as reading it.
 */
package in.velrito.agricultureengineering.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;

import unnamed.AppMessages;
import unnamed.NotificationData;
import unnamed.NotificationStoreTask;
import unnamed.ToolbarBinding;
import unnamed.NotificationDetailBinding;
import unnamed.ImageLoader;

public class NotificationDetailActivity extends BaseActivity {

    private NotificationDetailBinding binding;
    private NotificationData notification;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupBinding, which reads the notification field.
        readIntent();
        setupBinding();
        setupClicks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupClicks() {
        // Opens the post with the same "page_title" and "post_id" extras that the favourites list
        // uses.
        binding.openPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("page_title", notification.getTitle());
                bundle.putInt("post_id", notification.getPostId());
                startActivity(new Intent(NotificationDetailActivity.this, PostDetailActivity.class).putExtras(bundle));
            }
        });

        // WebContentActivity gets the notification's title and its URL under "web_url".
        binding.openUrlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("page_title", notification.getTitle());
                bundle.putString("web_url", notification.getUrl());
                startActivity(new Intent(NotificationDetailActivity.this, WebContentActivity.class).putExtras(bundle));
            }
        });
    }

    private void readIntent() {
        Bundle extras = getIntent().getExtras();
        // The field is set only when the "notification_detail" key is present; otherwise it stays
        // null.
        if (extras != null){
            if (extras.containsKey("notification_detail"))
                this.notification = extras.getParcelable("notification_detail");
        }
    }

    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail);
        ToolbarBinding toolbarBinding = binding.toolbarLayout;
        initToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, getString(R.string.notification_details));
        bindNotification();
        ImageLoader.getInstance(getApplicationContext()).show(binding.bannerView);
    }

    private void bindNotification() {
        String title = notification.getTitle();
        String content = notification.getMessage();
        String pic = notification.getImageUrl();
        String type = notification.getType();
        String url = notification.getUrl();
        int postId = notification.getPostId();

        // The image view is shown only for a non-null, non-empty image URL, and collapsed
        // otherwise.
        if (pic != null && !pic.isEmpty()) {
            // Picasso loads the image asynchronously. The same square placeholder is shown while
            // loading and if the load fails.
            Picasso.get().load(pic)
                    .placeholder(context.getResources().getDrawable(R.drawable.placeholder_square))
                    .error(context.getResources().getDrawable(R.drawable.placeholder_square))
                    .into(binding.notificationImage);
            binding.notificationImage.setVisibility(View.VISIBLE);
        }
        else {
            binding.notificationImage.setVisibility(View.GONE);
        }
        binding.titleText.setText(AppMessages.formatText(title));
        binding.contentText.setText(AppMessages.formatText(content));

        // The post button needs type "notification_post" and a positive post id.
        if ("notification_post".equals(type) && postId > 0)
            binding.openPostButton.setVisibility(View.VISIBLE);
        else
            binding.openPostButton.setVisibility(View.GONE);

        // The URL button needs the type "notification_url" and a non-empty URL.
        if ("notification_url".equals(type) && !url.isEmpty())
            binding.openUrlButton.setVisibility(View.VISIBLE);
        else
            binding.openUrlButton.setVisibility(View.GONE);

        // Runs on every bind, so each time this screen is opened the notification is stored as
        // read.
        markNotificationRead();
    }

    private void markNotificationRead() {
        // This is the same action number and id argument that the list screen's markAsRead sends.
        NotificationStoreTask task = new NotificationStoreTask(this);
        task.execute(3, notification.getId());
    }
}
