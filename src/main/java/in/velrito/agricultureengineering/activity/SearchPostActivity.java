/*
 * Post list whose queries come from the search field. Nothing loads when the screen opens. Each
 * keyboard search action calls loadPosts with the trimmed text, which replaces the previous
 * results, and a blank field is sent as an empty string.
 */
package in.velrito.agricultureengineering.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.Nullable;

import in.velrito.agricultureengineering.R;

import unnamed.RequestParams;

/**
 * Searches the posts for the text typed in the search field (keyboard search action).
 */
public class SearchPostActivity extends PostListActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPostList(R.layout.activity_search_post, getString(R.string.search));
        EditText searchInput = findViewById(R.id.searchInput);
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            // Returning true consumes the search action; any other action returns false and keeps
            // its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadPosts(RequestParams.searchPostParams(view.getText().toString().trim()));
                return true;
            }
            return false;
        });
    }
}
