/*
 * Lists saved favourite posts in a two-column staggered grid, with a banner, a toolbar title and
 * an empty-state view. onCreate builds the list, binding, adapter and click handler in that order,
 * and each step needs the one before it. onResume reloads the list through FavouritesLoadTask,
 * whose callback refills the same list object that the adapter was given. Tapping a card opens the
 * post; the delete control removes the item locally, asks the task to delete it, and then reloads.
 */
package in.velrito.agricultureengineering.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.BaseActivity;
import in.velrito.agricultureengineering.database.helpers.TaskCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickListener;
import unnamed.FavouriteItem;
import unnamed.FavouritesLoadTask;
import unnamed.FavouritesBinding;
import unnamed.ToolbarBinding;
import unnamed.FavouritesAdapter;
import unnamed.ImageLoader;

public class MyFavouritesActivity extends BaseActivity {
   FavouritesBinding binding;
   FavouritesAdapter adapter;
   private List<FavouriteItem> favourites;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the adapter is built with it, and the adapter must exist
        // before clicks are wired to it.
        initFavourites();
        setupBinding();
        setupRecyclerView();
        setupItemClicks();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made on other screens show up when the user
        // returns.
        loadFavourites();
    }

    private void setupItemClicks() {
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                int itemId = view.getId();
                // One listener serves the whole card and its delete control, and the clicked
                // view's id picks the action.
                if (itemId == R.id.favouriteCardId){
                    Bundle bundle = new Bundle();
                    // PostDetailActivity receives the title and post id under the "page_title" and
                    // "post_id" keys.
                    bundle.putString("page_title",favourites.get(position).getTitle());
                    bundle.putInt("post_id",favourites.get(position).getPostId());
                    startActivity(new Intent(MyFavouritesActivity.this, PostDetailActivity.class).putExtras(bundle));

                }
                else if (itemId == R.id.delete_favourite){
                    removeFavourite(position);
                }
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new FavouritesAdapter(this, favourites);
        // Two columns, scrolling vertically.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initFavourites() {
        favourites = new ArrayList<>();
    }

    private void setupBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        ToolbarBinding toolbarBinding = binding.toolbarLayout;
        initToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, getString(R.string.my_favorites));
        // Uses the shared ImageLoader instance built from the application context to fill the
        // banner view.
        ImageLoader.getInstance(getApplicationContext()).show(binding.bannerView);
    }

    private void loadFavourites() {
        // The number passed to execute selects the task's action. The result arrives through the
        // callback set below.
        FavouritesLoadTask loadTask = new FavouritesLoadTask(this);
        loadTask.execute(7);
        loadTask.setCallback(new TaskCallback() {
            @Override
            public void onComplete(Object data) {
                if (data != null) {
                    // Non-empty data is cleared into and refilled into the adapter's list object,
                    // so a full notify redraws it.
                    List<FavouriteItem> favouriteItems = (List<FavouriteItem>) data;
                    if (favouriteItems.size() > 0) {
                        favourites.clear();
                        favourites.addAll(favouriteItems);
                        adapter.notifyDataSetChanged();
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    else {
                        // The empty view is rebuilt each time, so repeated empty loads do not
                        // stack several messages.
                        binding.emptyView.removeAllViews();
                        binding.emptyView.addView(BaseActivity.createEmptyView(MyFavouritesActivity.this, getString(R.string.all_favourite_empty)));
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    private void removeFavourite(int position) {
        // The item is read before it is removed, because the task needs its post id.
        FavouriteItem favouriteItem = favourites.get(position);
        FavouritesLoadTask task = new FavouritesLoadTask(this);
        task.execute(4, favouriteItem.getPostId());
        // Removes the row locally right away so it animates out. The reload that follows then
        // replaces the list with what the task reports.
        favourites.remove(position);
        adapter.notifyItemRemoved(position);
        loadFavourites();
    }
}
