/*
 * Runs the home screen: a navigation drawer, a list of posts fetched from the server, a two-column
 * grid of ten subjects, a native ad slot and a rate-app button. onCreate sets these up in a fixed
 * order, because the post and pager adapters are handed the list objects made by initLists and the
 * post request needs postAdapter for its reply. A subject tap opens a server category or a local
 * subject screen, depending on the "pref_online" preference. One native ad is held at a time. A
 * back press closes the drawer, otherwise exit needs a second press within two seconds.
 */
package in.velrito.agricultureengineering;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.velrito.agricultureengineering.activity.CategoryPostsActivity;
import in.velrito.agricultureengineering.activity.MyFavouritesActivity;
import in.velrito.agricultureengineering.activity.NotificationActivity;
import in.velrito.agricultureengineering.activity.PostDetailActivity;
import in.velrito.agricultureengineering.activity.SearchPostActivity;
import in.velrito.agricultureengineering.app.BaseActivity;
import in.velrito.agricultureengineering.subjects.AdvancedConceptsActivity;
import in.velrito.agricultureengineering.subjects.EngineeringMechanicsActivity;
import in.velrito.agricultureengineering.subjects.FarmPowerActivity;
import in.velrito.agricultureengineering.subjects.GeneralConceptsActivity;
import in.velrito.agricultureengineering.subjects.HydrologyandWaterResourcesEngineeringActivity;
import in.velrito.agricultureengineering.subjects.IrrigationandDrainageEngineeringActivity;
import in.velrito.agricultureengineering.subjects.PrinciplesandPracticesofCropProductionActivity;
import in.velrito.agricultureengineering.subjects.PrinciplesofAgriculturalEngineeringActivity;
import in.velrito.agricultureengineering.subjects.SoilScienceandEngineeringActivity;
import in.velrito.agricultureengineering.subjects.TractorSystemsandControlsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppMessages;
import unnamed.ApiClient;
import unnamed.HeaderNavBinding;
import unnamed.RequestParams;
import unnamed.TabPagerAdapter;
import unnamed.NetworkUtils;
import unnamed.PostAdapter;
import unnamed.PostClickListener;
import unnamed.LayoutType;
import unnamed.Category;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import unnamed.SubjectItem;
import unnamed.SubjectAdapter;
import unnamed.RecyclerItemClickListener;
import unnamed.NewsTemplateBinding;
import unnamed.Post;

public class NewsTemplateActivity extends BaseActivity {
    /**
     * Held so anonymous callbacks, where this would mean the callback object, can pass the
     * activity to AppMessages.
     */
    final Context context = this;
    private NewsTemplateBinding binding;
    private HeaderNavBinding headerBinding;
    private PostAdapter postAdapter;
    private TabPagerAdapter pagerAdapter;
    private List<Post> posts;
    private List<Category> categories;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; onBackPressed
     * exits only while it is true.
     */
    private boolean exitPending = false;
    private int tabIndex = 0;
    private int retryCount = 0;
    /**
     * The native ad currently shown, or null before any has loaded; this activity destroys it when
     * a new ad replaces it and in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * Filled once by prepareSubjects; its order decides which screen each grid position opens in
     * the click handler below.
     */
    private List<SubjectItem> subjects;
    private RecyclerView subjectList;
    private SubjectAdapter subjectAdapter;

    String baseUrl = "https://example.com/";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLists must run before setupPostList and setupPagerAdapter, which hand these exact
        // list objects to their adapters.
        initLists();

        // binding must be set before any of the setup calls below, as each reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.news_template);
        setupDrawer(binding.drawerLayout, binding.navigationView, binding.appBar.toolbar);
        addHeader();
        setupPostList();
        setupPagerAdapter();
        setupMenuClicks();
        // Runs after setupPostList so that postAdapter exists when the response arrives and
        // showPosts notifies it.
        loadPosts();


        // The completion callback is empty and nothing waits for it; loadAds is called straight
        // after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        loadAds();

        FloatingActionButton rateApp = findViewById(R.id.fab);
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap of the floating button. The transparent window
                // background lets the layout's own background show instead of the default dialog
                // frame, and setCancelable(true) lets back or an outside tap close it.
                final Dialog dialog = new Dialog(NewsTemplateActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_rate_app);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);

                View rate = dialog.findViewById(R.id.rate_button);
                rate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Opens a view intent for the app's store page, whose id comes from the
                        // package_url string resource.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.package_url)));
                        startActivity(intent);

                    }
                });

                dialog.show();
            }
        });


        subjectList = findViewById(R.id.subjectList);
        subjects = new ArrayList<>();

        // The cast requires subjects to remain an ArrayList. The adapter gets this same list
        // instance, which prepareSubjects fills later.
        subjectAdapter = new SubjectAdapter(this, (ArrayList<SubjectItem>) subjects);

        // Two columns here; the same value is passed to the spacing decoration so its column
        // arithmetic matches the grid.
        int numberOfColumns = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, numberOfColumns);

        subjectList.setLayoutManager(layoutManager);
        // 10 dp converted to pixels for the current screen, with outer edges included; see
        // GridSpacingItemDecoration for how each gap is split between columns.
        subjectList.addItemDecoration(new GridSpacingItemDecoration(numberOfColumns, dpToPx(10), true));
        subjectList.setItemAnimator(new DefaultItemAnimator());
        subjectList.setAdapter(subjectAdapter);
        subjectList.setNestedScrollingEnabled(false);

        // Called after the adapter and layout manager are attached, since it appends to subjects
        // in place and then calls notifyDataSetChanged on subjectAdapter.
        prepareSubjects();

        // Taps are handled by a touch listener added to the grid, not by the adapter.
        subjectList.addOnItemTouchListener(new RecyclerItemClickListener(subjectList.getContext(), subjectList,
                new RecyclerItemClickListener.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Read on every tap, so a changed preference takes effect without
                        // restarting the activity; if the key has never been written, the default
                        // true picks the online path.
                        boolean isOnline = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("pref_online", true);

                        if (isOnline) {
                            // Positions must follow the order in which prepareSubjects adds the
                            // items. Each position opens a fixed category id: 0→6, 1→2, 2→3, 3→4,
                            // 4→7, 5→8, 6→9, 7→10, 8→11 and 9→12. A position outside 0–9 does
                            // nothing.
                            if (position == 0) {
                                openCategory(getString(R.string.category1), 6);
                            }
                            if (position == 1) {
                                openCategory(getString(R.string.category2), 2);
                            }
                            if (position == 2) {
                                openCategory(getString(R.string.category3), 3);
                            }
                            if (position == 3) {
                                openCategory(getString(R.string.category4), 4);
                            }
                            if (position == 4) {
                                openCategory(getString(R.string.category5), 7);
                            }
                            if (position == 5) {
                                openCategory(getString(R.string.category6), 8);
                            }
                            if (position == 6) {
                                openCategory(getString(R.string.category7), 9);
                            }
                            if (position == 7) {
                                openCategory(getString(R.string.category8), 10);
                            }
                            if (position == 8) {
                                openCategory(getString(R.string.category9), 11);
                            }
                            if (position == 9) {
                                openCategory(getString(R.string.category10), 12);
                            }

                        } else {

                            // Offline path: positions 0 to 9 open ten local subject activities in
                            // the same order as the subject list, and each passes the tapped
                            // position itself under the extra "id", so a tap on position 3 starts
                            // FarmPowerActivity with id 3.
                            if (position == 0) {

                                Intent sub = new Intent(NewsTemplateActivity.this, GeneralConceptsActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 1) {

                                Intent sub = new Intent(NewsTemplateActivity.this, AdvancedConceptsActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 2) {

                                Intent sub = new Intent(NewsTemplateActivity.this, EngineeringMechanicsActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 3) {

                                Intent sub = new Intent(NewsTemplateActivity.this, FarmPowerActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 4) {

                                Intent sub = new Intent(NewsTemplateActivity.this, HydrologyandWaterResourcesEngineeringActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 5) {

                                Intent sub = new Intent(NewsTemplateActivity.this, IrrigationandDrainageEngineeringActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }
                            if (position == 6) {

                                Intent sub = new Intent(NewsTemplateActivity.this, PrinciplesandPracticesofCropProductionActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 7) {

                                Intent sub = new Intent(NewsTemplateActivity.this, PrinciplesofAgriculturalEngineeringActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 8) {

                                Intent sub = new Intent(NewsTemplateActivity.this, SoilScienceandEngineeringActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                            if (position == 9) {

                                Intent sub = new Intent(NewsTemplateActivity.this, TractorSystemsandControlsActivity.class);
                                sub.putExtra("id", position);
                                startActivity(sub);
                            }

                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));


    }

    /**
     * The cast works only because initLists created categories as an ArrayList; the adapter is
     * handed that list object.
     */
    private void setupPagerAdapter() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), (ArrayList<Category>) categories);
    }

    private void initLists() {
        posts = new ArrayList<>();
        categories = new ArrayList<>();
    }

    private void addHeader() {
        // Inflated with the navigation view as parent for layout parameters but not attached
        // (false), then added as a header view; headerBinding keeps access to the header's bound
        // views.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.navigation_header, binding.navigationView, false);
        binding.navigationView.addHeaderView(headerBinding.getRoot());
    }

    private void loadPosts() {
        fetchPosts();
    }

    private void fetchPosts() {
        if (NetworkUtils.isConnected()) {
            // The list is hidden and the spinner shown until a callback runs; only showPosts makes
            // the list visible again.
            binding.postList.setVisibility(View.GONE);
            binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
            // RequestParams builds the query map from these two arguments. The call is queued with
            // enqueue, so fetchPosts returns at once and one of the two callbacks below runs
            // later.
            HashMap<String, String> params = RequestParams.buildPostParams(true, 10);
            ApiClient.getInstance().getApiService().getPosts(params).enqueue(new Callback<List<Post>>() {
                @Override
                public void onFailure(@NonNull Call<List<Post>> call, @NonNull Throwable t) {
                    // On a transport failure only the spinner is hidden; the list stays hidden and
                    // posts keeps its current contents.
                    binding.progressLayout.progressBar.setVisibility(View.GONE);
                    AppMessages.showLoadFailed(context, binding.getRoot());
                }

                @Override
                public void onResponse(@NonNull Call<List<Post>> call, @NonNull Response<List<Post>> response) {
                    // The list is changed only when isSuccessful() is true and body() is non-null.
                    // Otherwise the current posts stay as they are.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The list is refilled in place rather than replaced because
                            // setupPostList handed this same object to PostAdapter.
                            posts.clear();
                            posts.addAll(response.body());
                            // An empty body clears posts but skips showPosts, so the list stays
                            // hidden with the spinner turned off below.
                            if (posts != null && posts.size() > 0) {
                                showPosts();
                            }
                        }
                        binding.progressLayout.progressBar.setVisibility(View.GONE);
                    } else {
                        // Error
                        binding.progressLayout.progressBar.setVisibility(View.GONE);
                        AppMessages.showLoadFailed(context, binding.getRoot());
                    }
                }
            });
        }
        AppMessages.showNetworkWarning(context, binding.getRoot());
    }

    /**
     * Binds each asset view of the inflated ad layout to the NativeAdView, fills the views from
     * the ad, then registers the ad with setNativeAd once all assets are set. Headline and media
     * are filled without a null check; every other asset is checked first, and a missing body,
     * call to action, price, store, rating or advertiser is made INVISIBLE so its space is kept.
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // GONE, unlike the INVISIBLE used for the other assets, removes the icon's space so
            // the layout closes around it.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Lifecycle callbacks are set only when vc.hasVideoContent() is true.
        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    // Only calls the superclass method; no extra action is taken when a video
                    // ends.
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Appends ten items in a fixed order that the click handler in onCreate relies on: item i
     * takes its title from string categoryN with N = i + 1 and its image from covers[i]. The
     * middle argument is a fixed number per item handed straight to SubjectItem. The method only
     * appends, so a second call would list every subject twice.
     */
    private void prepareSubjects() {
        int[] covers = new int[]{
                R.drawable.icons8_sunrise_96,
                R.drawable.icons8_goal_96,
                R.drawable.icons8_farm_machinery_64,
                R.drawable.icons8_plant_96,
                R.drawable.icons8_sky_96,
                R.drawable.icons8_canalmap_96,
                R.drawable.icons8_grain_96,
                R.drawable.icons8_farmland_96,
                R.drawable.icons8_ever_growing_96,
                R.drawable.icons8_tractor_64};

        SubjectItem subject = new SubjectItem(getString(R.string.category1), 16, covers[0]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category2), 46, covers[1]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category3), 22, covers[2]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category4), 15, covers[3]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category5), 24, covers[4]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category6), 9, covers[5]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category7), 11, covers[6]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category8), 36, covers[7]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category9), 44, covers[8]);
        subjects.add(subject);

        subject = new SubjectItem(getString(R.string.category10), 75, covers[9]);
        subjects.add(subject);


        // One full refresh after all ten adds, rather than a notification per item.
        subjectAdapter.notifyDataSetChanged();
    }

    private void loadAds() {
        // The ad unit id comes from the adUnit string resource; this loader is set up for native
        // ads only.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.adUnit));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // The ad can arrive after the activity has started going away. In that case destroy() is
                // called on the new ad and it is never shown.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    ad.destroy();
                    return;
                }

                // destroy() is called on any ad already held before it is replaced, so only one ad is
                // kept in the field at a time.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = ad;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent, so the root's layout attributes from XML are not
                // applied; addView below gives it default FrameLayout parameters.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateNativeAdView(ad, adView);

                // Clearing first means the placeholder holds only the newest ad view, matching the
                // single ad kept in nativeAd.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Built with no settings, so video in native ads uses the library defaults.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The failure callback is empty: nothing is retried and the placeholder keeps what it held
        // before, which is nothing on the first load.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).build();


        // One request per call, and loadAds runs once from onCreate, so each creation of the
        // activity asks for one ad.
        adLoader.loadAd(new AdRequest.Builder()
                .build());

    }

    private void showPosts() {
        // Called only from the success path with a non-empty list; it refreshes the adapter from
        // the shared posts list and swaps the spinner for the list.
        postAdapter.notifyDataSetChanged();
        binding.progressLayout.progressBar.setVisibility(View.GONE);
        binding.postList.setVisibility(View.VISIBLE);
    }

    /**
     * Converts density-independent pixels to whole pixels for this screen, rounding to the
     * nearest. For example 10 dp gives 25 px on a screen of density 2.5 and 15 px on a screen of
     * density 1.5.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Click actions for the notification, favourites and search menus
     */
    private void setupMenuClicks() {
        // Each app bar button starts its activity with a plain intent; no extras are passed.
        binding.appBar.notificationMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewsTemplateActivity.this, NotificationActivity.class));
            }
        });

        binding.appBar.favouritesMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewsTemplateActivity.this, MyFavouritesActivity.class));
            }
        });
        binding.appBar.searchMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewsTemplateActivity.this, SearchPostActivity.class));
            }
        });


    }

    private void setupPostList() {
        // Given the same posts list that fetchPosts later clears and refills.
        postAdapter = new PostAdapter(this, posts, true);
        binding.postList.setAdapter(postAdapter);
        postAdapter.setOnItemClickListener(new PostClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes the shared posts list, so it must match the adapter's
                // order; the detail screen gets the post id under "post_id" and the title text
                // under "page_title".
                Bundle bundle = new Bundle();
                bundle.putInt("post_id", posts.get(position).getId());
                bundle.putString("page_title", posts.get(position).getTitle().getText());
                startActivity(new Intent(NewsTemplateActivity.this, PostDetailActivity.class).putExtras(bundle));
            }
        });
    }

    /**
     * Starts the category post list with the title under "page_title", the numeric category under
     * "category_id" and the LINEAR layout type stored as a Serializable under "layout_type"; the
     * online subject taps call it with fixed ids.
     */
    public void openCategory(String title, int id) {
        Bundle bundle = new Bundle();
        bundle.putString("page_title", title);
        bundle.putInt("category_id", id);
        bundle.putSerializable("layout_type", LayoutType.LINEAR);
        startActivity(new Intent(NewsTemplateActivity.this, CategoryPostsActivity.class).putExtras(bundle));
    }

    @Override
    public void onBackPressed() {
        // Close the navigation drawer if it is open
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            // Second press while the flag is still set: the default back behaviour runs, which
            // finishes the activity.
            if (exitPending) {
                super.onBackPressed();
                return;
            }
            // First press sets the flag, shows the hint and schedules the reset. A Handler built
            // with no arguments posts to the looper of the calling thread, here the main thread,
            // so the flag clears on that thread after 2000 ms. A press after the reset starts the
            // cycle again.
            this.exitPending = true;
            AppMessages.showToast(this, "Please click BACK again to exit");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // destroy() is called on the held ad before the activity is torn down. The field is null if no
        // ad ever loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the home tab and the first drawer
        // menu item are marked again every time.
        highlightTab(binding.appBar.homeTab);
        binding.navigationView.getMenu().getItem(0).setChecked(true);
    }

    /**
     * Adds gaps around the cells of a grid with spanCount columns, splitting each inner gap
     * between the two cells beside it so that all columns keep the same width. Rows are found from
     * the adapter position, so the first row is positions below spanCount.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of columns; must equal the layout manager's span count for the offsets to line
         * up.
         */
        private int spanCount;
        /**
         * Gap size in pixels.
         */
        private int spacing;
        /**
         * When true the outer left, right, top and bottom edges also get a gap.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column is found from the position alone, which assumes each item spans one
            // column.
            int column = position % spanCount;

            if (includeEdge) {
                // With edges, left shrinks and right grows by spacing / spanCount per column. With
                // spanCount 2 and spacing 25 px, column 0 gets left 25 and right 25 * 1 / 2 = 12,
                // and column 1 gets left 25 - 12 = 13 and right 50 / 2 = 25, so both outer edges
                // are 25 and the middle gap is 12 + 13 = 25.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets a top gap while each row gets a bottom gap, so rows sit
                // spacing apart and the grid has spacing above and below.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges the outer sides get nothing: with spanCount 2 and spacing 25,
                // column 0 gets left 0 and right 25 - 12 = 13, column 1 gets left 12 and right 25
                // - 25 = 0, a 25 px middle gap. Rows after the first get only a top gap.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

}
