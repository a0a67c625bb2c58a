package in.velrito.agricultureengineering.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.AppMessages;
import unnamed.NetworkUtils;
import unnamed.Post;
import unnamed.PostAdapter;
import unnamed.RequestParams;

/**
 * Searches the posts for the text typed in the search field (keyboard search action).
 */
public class SearchPostActivity extends BaseActivity {
    private final List<Post> posts = new ArrayList<>();
    private PostAdapter adapter;
    private RecyclerView postList;
    private ProgressBar progressBar;
    private ViewGroup emptyLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_post);
        initToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbarTitle), getString(R.string.search));
        progressBar = findViewById(R.id.progressBar);
        emptyLayout = findViewById(R.id.emptyLayout);
        postList = findViewById(R.id.postList);
        postList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostAdapter(this, posts, true);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("post_id", posts.get(position).getId());
            bundle.putString("page_title", posts.get(position).getTitle().getText());
            startActivity(new Intent(this, PostDetailActivity.class).putExtras(bundle));
        });
        postList.setAdapter(adapter);
        EditText searchInput = findViewById(R.id.searchInput);
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String query) {
        if (NetworkUtils.isConnected()) {
            posts.clear();
            adapter.notifyDataSetChanged();
            emptyLayout.removeAllViews();
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getInstance().getApiService().getPosts(RequestParams.searchPostParams(query)).enqueue(new Callback<List<Post>>() {
                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    AppMessages.showLoadFailed(context, postList);
                }

                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    progressBar.setVisibility(View.GONE);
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
        AppMessages.showNetworkWarning(context, postList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
