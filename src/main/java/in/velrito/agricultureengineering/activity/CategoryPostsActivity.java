package in.velrito.agricultureengineering.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import in.velrito.agricultureengineering.R;

import unnamed.RequestParams;

/**
 * The first page of one category's posts (extras page_title, category_id). LayoutType has only
 * LINEAR, so the list is always linear.
 */
public class CategoryPostsActivity extends PostListActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPostList(R.layout.activity_post_list, getIntent().getStringExtra("page_title"));
        loadPosts(RequestParams.categoryPostParams(getIntent().getIntExtra("category_id", 0), 1));
    }
}
