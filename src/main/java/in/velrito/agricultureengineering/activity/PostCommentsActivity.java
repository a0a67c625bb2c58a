/*
 * Shows the comments of one post in a scrolling list, loads them page by page from the API, and
 * lets the user post a new comment through a dialog. onCreate reads the post id, sets the layout,
 * wires the button and the list, then requests page 1. The scroll listener asks loadComments for
 * the next page when the bottom is reached, guarded by the shared hasMore and isLoading flags. The
 * callbacks add to the comments list that the adapter displays. A successful post triggers a full
 * reload from page 1.
 */
package in.velrito.agricultureengineering.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppMessages;
import unnamed.ApiClient;
import unnamed.ActivityPostCommentsBinding;
import unnamed.RequestParams;
import unnamed.NetworkUtils;
import unnamed.PrefManager;
import unnamed.DialogPostCommentBinding;
import unnamed.ToolbarBinding;
import unnamed.CommentsAdapter;
import unnamed.Comment;

/**
 * Uses initToolbar, createEmptyView, loader and context without declaring them, so these are
 * inherited from BaseActivity or its ancestors.
 */
public class PostCommentsActivity extends BaseActivity {
    private ActivityPostCommentsBinding binding;
    private DialogPostCommentBinding dialogBinding;
    private Dialog dialog;
    /**
     * The same list object is handed to CommentsAdapter in setupRecyclerView, so it must exist
     * before that call; the callbacks then add to or clear it and call notifyDataSetChanged.
     */
    private List<Comment> comments;
    private CommentsAdapter adapter;
    /**
     * Stays 0 when the intent carries no post_id extra, and is then sent as is with both the list
     * request and the new-comment request.
     */
    private int postId = 0;
    /**
     * Next page to request. It starts at 1, grows through the scroll listener, steps back when that
     * page fails, and returns to 1 on a full reload.
     */
    private int page = 1;
    /**
     * True after a page returned at least one comment, and false after an empty page or a 400
     * reply; the scroll listener only asks for more while it is true.
     */
    private Boolean hasMore = false;
    /**
     * Set by the scroll listener before a next-page request and cleared by the callbacks, so
     * reaching the bottom repeatedly while a page is in flight does not queue more requests.
     */
    private Boolean isLoading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntent must run before setupRecyclerView because it creates the comments list the
        // adapter receives, and setupToolbar must run before anything that touches binding because
        // it sets the content view.
        readIntent();
        setupToolbar();
        setClickListeners();
        setupRecyclerView();
        loadComments(page);
    }

    private void setClickListeners() {
        binding.addCommentButton.setOnClickListener(view -> {
            showCommentDialog();
        });
    }

    private void setupRecyclerView() {
        adapter = new CommentsAdapter(this, comments);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.nestedScrollView.setOnScrollChangeListener(createScrollListener());
    }

    private void readIntent() {
        comments = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("post_id")) {
                postId = getIntent().getExtras().getInt("post_id");
            }
        }
    }

    private void setupToolbar() {
        // binding is null until this line runs, since the data binding is created together with
        // the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_comments);
        ToolbarBinding toolbarBinding = binding.toolbarLayout;
        initToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, getString(R.string.post_comments));
    }

    private void showCommentDialog() {
        // A new dialog and dialog binding are built on every button press and stored in fields,
        // which the submit callbacks later use to dismiss it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_post_comment, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        // Starts from the window's current attributes and only widens the dialog to full width,
        // with its height following the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        // Prefills name and email with the values saved after the last accepted submit.
        String name = PrefManager.getInstance(getApplicationContext()).getString("name");
        String email = PrefManager.getInstance(getApplicationContext()).getString("email");
        dialogBinding.nameInput.setText(name);
        dialogBinding.emailInput.setText(email);
        dialogBinding.submitButton.setOnClickListener(view -> {
            String userName = dialogBinding.nameInput.getText().toString().trim();
            String userEmail = dialogBinding.emailInput.getText().toString().trim();
            String comment = dialogBinding.commentInput.getText().toString().trim();
            // Fields are checked in the order name, email, comment, and only the first empty one
            // gets an error and focus; values are trimmed first, so a comment of only spaces
            // counts as empty and nothing is sent.
            if (userName.isEmpty() && userName.length() == 0) {
                dialogBinding.nameInput.setError(getString(R.string.please_enter_name));
                dialogBinding.nameInput.requestFocus();
            } else if (userEmail.isEmpty() && userEmail.length() == 0) {
                dialogBinding.emailInput.setError(getString(R.string.please_enter_email));
                dialogBinding.emailInput.requestFocus();
            }
            else if (comment.isEmpty() && comment.length() == 0) {
                dialogBinding.commentInput.setError(getString(R.string.please_enter_comment));
                dialogBinding.commentInput.requestFocus();
            } else {
                // The name and email are saved right after the request is queued, not when it
                // succeeds, so they are prefilled next time even if posting fails.
                submitComment(userName, userEmail, comment);
                PrefManager.getInstance(getApplicationContext()).putString("name", userName);
                PrefManager.getInstance(getApplicationContext()).putString("email", userEmail);
            }
        });
        dialogBinding.cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The argument selects which page is requested; page 1 also hides the list and empty view,
     * shows the progress bar and clears the list, while higher pages append.
     */
    private void loadComments(int page) {
        if (NetworkUtils.isConnected()) {
            if (page == 1) {
                // Full reload: reset the list and the pagination state
                this.page = 1;
                binding.addCommentButton.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
                comments.clear();
            }
            // Builds the request parameters from the post id and the requested page.
            HashMap<String, String> postParams = RequestParams.commentsParams(postId, page);
            ApiClient.getInstance().getApiService().getComments(postParams).enqueue(new Callback<List<Comment>>() {
                @Override
                public void onFailure(@NonNull Call<List<Comment>> call, @NonNull Throwable t) {
                    // The next scroll asks for this page again.
                    PostCommentsActivity.this.page = page - 1;
                    isLoading = false;
                    binding.loadMoreProgress.setVisibility(View.GONE);
                    binding.loadingLayout.progressBar.setVisibility(View.GONE);
                    AppMessages.showMessage(context, getString(R.string.something_is_wrong_error));
                }

                @Override
                public void onResponse(@NonNull Call<List<Comment>> call, @NonNull Response<List<Comment>> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // A non-empty page is appended and the list shown. An empty page ends
                            // pagination, and shows the empty view only if nothing was loaded
                            // before. For example, page 3 returning an empty list after two full
                            // pages leaves the list as it is.
                            if (response.body().size() > 0) {
                                hasMore = true;
                                comments.addAll(response.body());
                                adapter.notifyDataSetChanged();
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.loadingLayout.progressBar.setVisibility(View.GONE);
                            } else {
                                if (comments.size() == 0) {
                                    binding.emptyLayout.removeAllViews();
                                    binding.emptyLayout.addView(createEmptyView(PostCommentsActivity.this, getString(R.string.no_comments_found)));
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    binding.loadingLayout.progressBar.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                                hasMore = false;
                            }
                            isLoading = false;
                            binding.loadMoreProgress.setVisibility(View.GONE);
                            binding.addCommentButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any unsuccessful code ends this load. A 400 is treated as the end of the
                        // pages, while any other code steps page back like onFailure, so the next
                        // scroll retries the same page.
                        isLoading = false;
                        binding.loadMoreProgress.setVisibility(View.GONE);
                        if (response.code() == 400) {
                            hasMore = false;
                        }
                        else {
                            PostCommentsActivity.this.page = page - 1;
                            AppMessages.showMessage(context, getString(R.string.something_is_wrong_error));
                        }
                    }
                }
            });
        }
        AppMessages.showNetworkWarning(context, binding.getRoot());
    }

    private NestedScrollView.OnScrollChangeListener createScrollListener() {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the bottom is reached
                if (scrollY > 0) {
                    // A positive direction asks whether the view can still scroll down, so false
                    // means the bottom of the content has been reached.
                    if (!v.canScrollVertically(View.FOCUS_DOWN)) {
                        if (hasMore && !isLoading) {
                            isLoading = true;
                            binding.loadMoreProgress.setVisibility(View.VISIBLE);
                            // Example: after page 1 has loaded, page becomes 2 and loadComments(2)
                            // appends to the list. If that request fails, page is set back to 1,
                            // and the next bottom reach requests 2 again.
                            page = page + 1;
                            loadComments(page);
                        }
                    }
                }
            }
        };
    }

    private void submitComment(String name, String email, String comment) {
        if (NetworkUtils.isConnected()) {
            // The loader is shown before the request and hidden in both callbacks, whichever one
            // runs.
            loader.show();
            HashMap<String, String> postParams = RequestParams.newCommentParams(postId, name, email, comment);
            ApiClient.getInstance().getApiService().postComment(postParams).enqueue(new Callback<Comment>() {
                @Override
                public void onFailure(@NonNull Call<Comment> call, @NonNull Throwable t) {
                    loader.hide();
                    dialog.dismiss();
                    AppMessages.showMessage(PostCommentsActivity.this, getString(R.string.something_is_wrong_error));
                }

                @Override
                public void onResponse(@NonNull Call<Comment> call, @NonNull Response<Comment> response) {
                    if (response.isSuccessful()) {
                        // The list is rebuilt by reloading from page 1, rather than by inserting
                        // the returned comment locally, so the new comment appears in the server's
                        // order.
                        loadComments(1);
                        AppMessages.showMessage(PostCommentsActivity.this, getString(R.string.comment_added));
                    } else {
                        AppMessages.showMessage(PostCommentsActivity.this, getString(R.string.something_is_wrong_error));
                    }
                    loader.hide();
                    // The dialog closes after an error reply as well as after success, so the
                    // typed comment is not kept for a retry.
                    dialog.dismiss();
                }
            });
        }
        AppMessages.showNetworkWarning(context, binding.getRoot());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the activity, and any other item is passed to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
