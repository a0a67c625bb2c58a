/*
 * Base for the app's activities. onCreate stores the context and builds a progress dialog that
 * cannot be cancelled, so subclasses must call super.onCreate before using either. A screen calls
 * setupDrawer for a drawer with a toggle icon, or initToolbar for an up arrow and its own title
 * view. Both take views from the content, so they run after setContentView. The up arrow and back
 * both go through onBackPressed, which sends a screen opened from a notification to
 * NewsTemplateActivity instead of the previous screen.
 */
package in.velrito.agricultureengineering.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.velrito.agricultureengineering.NewsTemplateActivity;
import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.activity.SettingsActivity;

/**
 * Shared set-up of the screens with their own toolbar: the drawer, the toolbar, the empty view and
 * the loader shown while a request runs.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Dialog loader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses use this in anonymous callbacks, where this would refer to the callback
        // instead of the activity.
        context = this;
        // The loader is a dialog whose only content is a ProgressBar, with no title bar; it cannot
        // be cancelled, so only code that dismisses it can close it.
        loader = new Dialog(this);
        loader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader.setContentView(new ProgressBar(this));
        loader.setCancelable(false);
    }

    protected void setupDrawer(final DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // The built-in title is hidden so that the layout's own title view shows it;
        // getSupportActionBar is non-null here because a toolbar was just set.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(item -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            // Every item closes the drawer and returns true, which marks it selected; only the
            // settings item starts a screen.
            if (item.getItemId() == R.id.nav_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
            }
            return true;
        });
    }

    protected void highlightTab(View tab) {
        tab.setSelected(true);
    }

    protected void initToolbar(Toolbar toolbar, TextView titleView, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A tap on the up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleView.setText(title);
    }

    /**
     * The toolbar's up button does what back does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A screen opened from a notification (extra from_notification) leads to the home screen.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("from_notification", false)) {
            // finish removes this screen, so back from the home screen does not return to it.
            startActivity(new Intent(this, NewsTemplateActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public static View createEmptyView(Context context, String message) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setGravity(Gravity.CENTER);
        // The padding values are in pixels, so the spacing they give changes with screen density.
        view.setPadding(32, 64, 32, 64);
        return view;
    }
}
