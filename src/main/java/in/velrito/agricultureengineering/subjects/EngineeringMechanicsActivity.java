/*
 * Shows a list of thirty engineering mechanics chapter titles with a banner ad, and opens the
 * matching bundled HTML page when a title is tapped. onCreate inflates the layout, loads the ad,
 * binds the static title array to the ListView through an ArrayAdapter and installs an item-click
 * listener. The listener reads the tapped title and compares it against each title in turn. On the
 * match it starts DetailActivity with the list position, an asset URL and the title as extras. The
 * page file is chosen by title, not by position, so a few titles open a page whose number differs
 * from their place in the list.
 */
package in.velrito.agricultureengineering.subjects;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.activity.DetailActivity;

/**
 * Its only per-instance state is the list view and the last tapped title; onCreate sets up the
 * list, and the click listener sets and reads the title.
 */
public class EngineeringMechanicsActivity extends AppCompatActivity {
    /**
     * Holds the title of the most recent tap, overwritten on each click before the comparisons
     * run; it is null until the first tap and is read only inside the click listener.
     */
    private String selectedTopic;
    /**
     * Set once in onCreate and kept in a field so the anonymous click listener can fetch items
     * from it by position.
     */
    private ListView listView;
    /**
     * Titles in display order; an entry's index here equals the list position handed to the click
     * listener and sent as the id extra. Each entry must also appear word for word in one of the
     * listener's equals checks, or tapping it opens nothing. Being static, this one array is
     * shared by every instance of the activity.
     */
    static final String[] topics = new String[] {
            "SCIENCE",
            "Composition and Resolution of Forces",
            "Parallel Forces and Couples",
            "Equilibrium of Forces",
            "Moments and Their Applications",
            "Centre of Gravity",
            "Moment of Inertia",
            "Principles of Friction",
            "Applications of Friction",
            "Principles of Lifting Machines",
            "Simple Lifting Machines",
            "Support Reactions",
            "Analysis of Perfect Frames",
            "Analysis of Perfect Frames (Graphical Method)",
            "Equilibrium of Strings",
            "Virtual Work",
            "Linear Motion",
            "Motion Under Variable Acceleration",
            "Relative Velocity",
            "Projectiles",
            "Motion of Rotation",
            "Combined Motion of Rotation and Translation",
            "Simple Harmonic Motion",
            "Laws of Motion",
            "Motion of Connected Bodies",
            "Collision of Elastic Bodies",
            "Helical Springs and Pendulums",
            "Motion Along a Circular Path",
            "Balancing of Rotating Masses",
            "Work, Power and Energy"};

    /**
     * Builds the screen in one pass: layout, then ad, then list adapter, then click handling;
     * savedInstanceState is only passed on to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so AppCompat can set up its window; Android also throws
        // if an activity's onCreate never reaches the superclass.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds both the list and the ad banner; the findViewById calls
        // below return null for either id until this has run.
        setContentView(R.layout.activity_list_view);

        // Looked up in the layout set just above; if that layout has no list_item view this is
        // null and setAdapter below would throw.
        listView = findViewById(R.id.list_item);

        // The banner comes from the same layout; loadAd starts an asynchronous request, so the
        // list is filled without waiting for the ad.
        final AdView adView = findViewById(R.id.adView);
        // A default request with no extra targeting, built fresh on every onCreate.
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Requires the starting intent to carry at least one extra: getExtras returns null for an
        // intent without extras, and the chained getString would then throw before the list is
        // shown.
        getIntent().getExtras().getString("topic_level");
        // The adapter variable is raw-typed, so getItem returns Object and the listener casts it
        // back to String. With only a row layout given, ArrayAdapter needs topic_list's root to be
        // a TextView and writes each title into it. Declared final because the anonymous listener
        // captures it.
        final ArrayAdapter adapter = new ArrayAdapter<>(this,
                R.layout.topic_list, topics);

        // After binding, list position n shows topics[n]; this is what lets the listener map a
        // position back to a title.
        listView.setAdapter(adapter);

        // Opens the chapter page that belongs to the tapped title
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the zero-based row index, the same as the index into topics, and id is
            // not used. Each tap evaluates every if below because there is no else. Since all
            // thirty titles are distinct, at most one branch starts an activity.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Fetches the row's data item from the adapter, so the comparisons run on the
                // title string itself, not on the row view's text.
                selectedTopic = listView.getItemAtPosition(position).toString();
                // Comparisons are exact and case-sensitive. Changing a title in topics without
                // changing the same string here leaves that row without a page.
                if (selectedTopic.equals("SCIENCE")) {
                    // A new explicit intent is built for each tap, with the activity itself as the
                    // Context.
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    // Sends the zero-based list position, 0 for this first row, not the page file
                    // number.
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/1.htm");
                    // Passes the title again; it equals selectedTopic because both come from the
                    // same array element at this position.
                    intent.putExtra("value",(String)adapter.getItem(position));
                    // finish is not called here, so under default launch settings the list stays
                    // underneath and back returns to it.
                    startActivity(intent);
                }

                // Position 1 opens 2.htm; up to here the file number is the position plus one.
                if (selectedTopic.equals("Composition and Resolution of Forces")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/2.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Out of list order: this title is at position 4 in topics yet opens 3.htm, while
                // the id extra still carries 4. The order of the branches has no effect; only the
                // title-to-file pairing in each branch decides the page.
                if (selectedTopic.equals("Moments and Their Applications")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/3.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Position 2 opens 4.htm, so rows 2, 3 and 4 open pages 4, 5 and 3 respectively.
                if (selectedTopic.equals("Parallel Forces and Couples")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/4.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Position 3 opens 5.htm.
                if (selectedTopic.equals("Equilibrium of Forces")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/5.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // From here through Motion of Connected Bodies at position 24, each file number is
                // again the position plus one; for example, position 5 opens 6.htm.
                if (selectedTopic.equals("Centre of Gravity")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/6.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Moment of Inertia")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/7.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Principles of Friction")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/8.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Applications of Friction")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/9.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Principles of Lifting Machines")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/10.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Simple Lifting Machines")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/11.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Support Reactions")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/12.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Analysis of Perfect Frames")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/13.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Differs from the plain Analysis of Perfect Frames title only by its suffix.
                // Because equals needs the whole string to match, the earlier branch does not fire
                // for this row, and this one opens 14.htm from position 13.
                if (selectedTopic.equals("Analysis of Perfect Frames (Graphical Method)")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/14.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Equilibrium of Strings")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/15.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Virtual Work")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/16.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Linear Motion")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/17.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Motion Under Variable Acceleration")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/18.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Relative Velocity")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/19.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Projectiles")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/20.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Motion of Rotation")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/21.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Combined Motion of Rotation and Translation")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/22.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Simple Harmonic Motion")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/23.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Laws of Motion")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/24.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Motion of Connected Bodies")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/25.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Swapped relative to the list: Helical Springs and Pendulums is at position 26
                // and opens 26.htm, while Collision of Elastic Bodies below is at position 25 and
                // opens 27.htm.
                if (selectedTopic.equals("Helical Springs and Pendulums")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/26.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Collision of Elastic Bodies")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/27.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Back to position plus one: position 27 opens 28.htm, and Balancing of Rotating
                // Masses at 28 opens 29.htm.
                if (selectedTopic.equals("Motion Along a Circular Path")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/28.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Balancing of Rotating Masses")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/29.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }

                // Last row, position 29, opens 30.htm. A title that none of the thirty checks
                // matches falls through all of them, and the tap does nothing.
                if (selectedTopic.equals("Work, Power and Energy")) {
                    Intent intent = new Intent(EngineeringMechanicsActivity.this, DetailActivity.class);
                    intent.putExtra("id",position);
                    intent.putExtra("url","file:///android_asset/engineering_mechanics/30.htm");
                    intent.putExtra("value",(String)adapter.getItem(position));
                    startActivity(intent);
                }


            }
        });
    }

}
