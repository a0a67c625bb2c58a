/*
 * Base for screens that list posts. A subclass calls setupPostList once, which sets the layout and
 * toolbar, finds the views and builds the adapter, and then calls loadPosts for each query;
 * loadPosts relies on the views that setupPostList found. The posts list is shared by the adapter
 * and the click handler. Each load clears it before the request and refills it from the response.
 * A tap opens PostDetailActivity with the tapped post's id and its unformatted title.
 */
package in.velrito.agricultureengineering.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.AppMessages;
import unnamed.NetworkUtils;
import unnamed.Post;
import unnamed.PostAdapter;

/**
 * A screen listing posts from the server; a tap opens the post. The layout holds the toolbar,
 * progressBar, emptyLayout and postList.
 */
public abstract class PostListActivity extends BaseActivity {
    /**
     * Passed to the adapter and read by the click handler; each load clears and refills it, then
     * calls notifyDataSetChanged.
     */
    private final List<Post> posts = new ArrayList<>();
    private PostAdapter adapter;
    private RecyclerView postList;
    private ProgressBar progressBar;
    private ViewGroup emptyLayout;

    protected void setupPostList(int layoutId, String title) {
        setContentView(layoutId);
        initToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbarTitle), title);
        progressBar = findViewById(R.id.progressBar);
        emptyLayout = findViewById(R.id.emptyLayout);
        postList = findViewById(R.id.postList);
        postList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostAdapter(this, posts, true);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("post_id", posts.get(position).getId());
            // The title is passed with its HTML; PostDetailActivity runs it through formatText.
            bundle.putString("page_title", posts.get(position).getTitle().getText());
            startActivity(new Intent(this, PostDetailActivity.class).putExtras(bundle));
        });
        postList.setAdapter(adapter);
    }

    /**
     * Replaces the list with the posts the server answers for these parameters.
     */
    protected void loadPosts(HashMap<String, String> params) {
        if (NetworkUtils.isConnected()) {
            // Clearing before the request removes the old rows while the new ones load, so a
            // failed request leaves the list empty rather than stale.
            posts.clear();
            adapter.notifyDataSetChanged();
            // onResponse adds a fresh empty-message view on each empty result, so removing the old
            // ones keeps repeated empty searches from stacking messages.
            emptyLayout.removeAllViews();
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>() {
                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppMessages.showLoadFailed(context, postList);
                }

                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    progressBar.setVisibility(View.GONE);
                    // A successful empty body also lands here: for example, a search answering []
                    // leaves posts at size 0, so the no-posts message is added and shown.
                    if (response.isSuccessful() && response.body() != null) {
                        posts.addAll(response.body());
                        adapter.notifyDataSetChanged();
                        if (posts.isEmpty()) {
                            emptyLayout.addView(createEmptyView(context, getString(R.string.no_posts_found)));
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AppMessages.showLoadFailed(context, postList);
                    }
                }
            });
        }
        // Shows its snackbar only when offline, in which case the request above was skipped.
        AppMessages.showNetworkWarning(context, postList);
    }
}
