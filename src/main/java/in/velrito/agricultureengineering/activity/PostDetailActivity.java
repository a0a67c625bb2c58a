/*
 * Shows one post fetched from the server by its id. onCreate reads the extras, sets the toolbar to
 * the formatted page title, wires the favourite and comments buttons, then calls loadPost.
 * loadPost shows the first post of the response in the title and content views, and shows the
 * load-failed snackbar over the content on a failed or empty answer. The title field is shared:
 * the favourite button saves whatever it holds at tap time, which is the extra's title before the
 * post arrives and the server's title after.
 */
package in.velrito.agricultureengineering.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.AppMessages;
import unnamed.FavouriteItem;
import unnamed.FavouritesLoadTask;
import unnamed.NetworkUtils;
import unnamed.Post;
import unnamed.RequestParams;

/**
 * One post from the server (extras post_id, page_title, from_notification). Opened from a
 * notification, back leads to the home screen.
 */
public class PostDetailActivity extends BaseActivity {
    private int postId;
    private String title;
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView contentView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        // A missing extra gives 0, and that id is still sent in the request and used for
        // favourites and comments.
        postId = getIntent().getIntExtra("post_id", 0);
        // formatText turns a null extra into an empty string, so toString never runs on null.
        title = AppMessages.formatText(getIntent().getStringExtra("page_title")).toString();
        initToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbarTitle), title);
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.postTitle);
        contentView = findViewById(R.id.postContent);
        findViewById(R.id.favouriteButton).setOnClickListener(view -> {
            // The confirmation is shown at once and does not wait for the background task to
            // finish.
            new FavouritesLoadTask(this).execute(1, new FavouriteItem(postId, title));
            AppMessages.showMessage(context, getString(R.string.added_to_favourites));
        });
        findViewById(R.id.commentsButton).setOnClickListener(view ->
                startActivity(new Intent(this, PostCommentsActivity.class).putExtra("post_id", postId)));
        loadPost();
    }

    private void loadPost() {
        if (NetworkUtils.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            // ApiClient posts callbacks to the main looper, so both callbacks can touch the views
            // directly.
            ApiClient.getInstance().getApiService().getPosts(RequestParams.postDetailParams(postId)).enqueue(new Callback<List<Post>>() {
                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppMessages.showLoadFailed(context, contentView);
                }

                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    progressBar.setVisibility(View.GONE);
                    // The endpoint answers with a list; only its first post is shown, and an empty
                    // list is treated like a failed load.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        Post post = response.body().get(0);
                        title = AppMessages.formatText(post.getTitle().getText()).toString();
                        titleView.setText(title);
                        contentView.setText(AppMessages.formatText(post.getContent().getText()));
                    } else {
                        AppMessages.showLoadFailed(context, contentView);
                    }
                }
            });
        }
        // This runs after either branch, but the snackbar appears only when there is no
        // connection, so online it shows nothing and offline it explains why no request was made.
        AppMessages.showNetworkWarning(context, contentView);
    }
}
