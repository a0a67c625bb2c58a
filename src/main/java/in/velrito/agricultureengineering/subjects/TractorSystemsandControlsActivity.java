/*
 * Shows a fixed list of tractor systems and controls topics. When a topic is tapped, it starts
 * DetailActivity for the HTML page in the app's assets that belongs to that title. onCreate
 * attaches the layout, asks the banner for an ad, binds the static topics array to the ListView
 * through an ArrayAdapter, and installs a click listener. The listener reads the tapped title back
 * from the list and compares it with one string literal per page. The matching branch puts the
 * position, the asset URL and the title into an Intent. Pages are chosen by title text, not by
 * position, so list order and page numbers are independent of each other.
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
 * Its only instance state is the list view and the last tapped title, set in onCreate and in the
 * click listener.
 */
public class TractorSystemsandControlsActivity extends AppCompatActivity {


    /**
     * These are the titles shown in the list, in display order, and a tap's position indexes this
     * array. Each title must match one of the literals tested in onItemClick exactly, or tapping
     * it starts nothing. The array holds 31 entries with 30 distinct titles. Positions 4 and 5
     * carry the same text, so both open 13.htm and differ only in the id extra. Because the array
     * is static, all instances of the activity share it.
     */
    static final String[] topics = new String[]{
            "Introduction to transmission systems in four wheeled tractors",
            "Working principles of Clutch and its Construction and clutch materials",
            "Analysis of Clutch uniform wear, uniform pressure",
            "Calculations of number of clutch plates",

            "Working principle of speed reduction and torque transmission",
            "Working principle of speed reduction and torque transmission",
            "Types and construction details of gear boxes",
            "Working principle of gear change and gear shifting",
            "Calculation of speed ratio",
            "Working principle of differential system and its construction",
            "Brake System necessity, working principle, functional components, brake lining material",
            "Calculation of braking effort.",
            "Brake actuation methods",
            "Steering system : Necessity. Steering Geometry",
            "Analysis of steering-Turning radius. Ackerman Steering",
            "Steering linkage. Types of steering gear (steering box)",
            "Hydraulic steering",
            "Hydraulic drives",
            "Final Drives",
            "HYDRAULIC SYSTEM",
            "Understanding your tractor's hydraulic system",
            "Overdrive",
            "POWER TRANSMISSION SYSTEM",
            "Determination of Centre of Gravity of wheeled and track type tractors",
            "Calculation of location of Centre of Gravity of a wheeled rear wheel drive tractor",
            "Determination and importance of Moment of Inertia of a tractor",
            "Analysis of tractor in static conditions",
            "Tractor as a spring mass system",
            "Traction and related definitions, mechanics of a rigid wheel (traction and towed)",
            "Traction aids",

            "Tractor power outlets-study of P.T.O. and standards",


    };
    /**
     * Bound to topics in onCreate; the click listener also reads the tapped item back from it.
     */
    private ListView listView;
    /**
     * Overwritten on every click before any branch test runs, so it always holds the title of the
     * most recent tap.
     */
    private String selectedTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle requires this superclass call; the framework throws if onCreate
        // returns without it.
        super.onCreate(savedInstanceState);
        // The layout must be attached before the lookups below, because list_item and adView are
        // both found inside it; an earlier lookup would return null.
        setContentView(R.layout.activity_tractor_systems_and_controls);
        listView = findViewById(R.id.list_item);
        // Builds a default request and passes it to the banner in the layout. Ad loading is
        // asynchronous, so the list below is filled whether or not an ad ever arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        String topic_level = this.getIntent().getExtras().getString("topic_level");

        // An ArrayAdapter given only a layout resource expects custom_listview to be a TextView
        // and writes each title's toString into it. The adapter is final so the anonymous listener
        // can capture it.
        final ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.custom_listview, topics);

        listView.setAdapter(adapter);

        // The listener runs on the UI thread for each tap. Position i counts rows from 0 in topics
        // order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This is the same String as topics[i] and adapter.getItem(i); toString on a
                // String returns the string itself.
                selectedTopic = listView.getItemAtPosition(i).toString();

                // Each topic opens its own page from the assets folder
                if (selectedTopic.equals("Determination of Centre of Gravity of wheeled and track type tractors")) {
                    // The tests are separate ifs rather than else-if, so every literal is compared
                    // on each tap. Since no two literals are equal, at most one branch fires and
                    // exactly one DetailActivity starts. For example, tapping position 23 reaches
                    // only this branch.
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    // The id extra carries the list position, which is 23 for this title.
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/1.htm");
                    // adapter is a raw ArrayAdapter, so getItem returns Object and the cast to
                    // String is needed; the value is the tapped title again.
                    intent.putExtra("value", (String) adapter.getItem(i));
                    // Starts the page on top of this list, so going back returns to the list.
                    startActivity(intent);
                }

                // Position 24 opens 2.htm. Pages 1 to 7 belong to the centre of gravity, inertia,
                // static, spring-mass and traction titles at positions 23 to 29, not to the top of
                // the list.
                if (selectedTopic.equals("Calculation of location of Centre of Gravity of a wheeled rear wheel drive tractor")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/2.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 25 opens 3.htm.
                if (selectedTopic.equals("Determination and importance of Moment of Inertia of a tractor")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/3.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 26 opens 4.htm.
                if (selectedTopic.equals("Analysis of tractor in static conditions")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/4.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 27 opens 5.htm.
                if (selectedTopic.equals("Tractor as a spring mass system")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/5.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 28 opens 6.htm; the comma and the parentheses are part of the literal
                // and must stay identical to the array entry.
                if (selectedTopic.equals("Traction and related definitions, mechanics of a rigid wheel (traction and towed)")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/6.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 29 opens 7.htm, the last page in the run that starts at 1.htm.
                if (selectedTopic.equals("Traction aids")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/7.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 0, the first row, opens 8.htm. Page numbers continue from here through
                // the clutch titles at positions 1 to 3.
                if (selectedTopic.equals("Introduction to transmission systems in four wheeled tractors")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/8.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 1 opens 9.htm.
                if (selectedTopic.equals("Working principles of Clutch and its Construction and clutch materials")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/9.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 2 opens 10.htm.
                if (selectedTopic.equals("Analysis of Clutch uniform wear, uniform pressure")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/10.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 3 opens 11.htm.
                if (selectedTopic.equals("Calculations of number of clutch plates")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/11.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 17 opens 12.htm, so page 12 falls between the clutch and gear pages
                // even though this title sits much lower in the list.
                if (selectedTopic.equals("Hydraulic drives")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/12.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // This title appears at both positions 4 and 5, so either tap lands here; the id
                // extra is 4 or 5 while the URL is 13.htm in both cases.
                if (selectedTopic.equals("Working principle of speed reduction and torque transmission")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/13.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 6 opens 14.htm.
                if (selectedTopic.equals("Types and construction details of gear boxes")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/14.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 7 opens 15.htm.
                if (selectedTopic.equals("Working principle of gear change and gear shifting")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/15.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 8 opens 16.htm.
                if (selectedTopic.equals("Calculation of speed ratio")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/16.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 9 opens 17.htm.
                if (selectedTopic.equals("Working principle of differential system and its construction")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/17.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 10 opens 18.htm; equals compares the whole string, commas included.
                if (selectedTopic.equals("Brake System necessity, working principle, functional components, brake lining material")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/18.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // The trailing period belongs to the literal, as it does in the array entry.
                // Position 11 opens 19.htm.
                if (selectedTopic.equals("Calculation of braking effort.")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/19.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 12 opens 20.htm.
                if (selectedTopic.equals("Brake actuation methods")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/20.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // The spaces around the colon must match the array entry exactly. Position 13
                // opens 21.htm.
                if (selectedTopic.equals("Steering system : Necessity. Steering Geometry")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/21.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 14 opens 22.htm.
                if (selectedTopic.equals("Analysis of steering-Turning radius. Ackerman Steering")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/22.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 15 opens 23.htm.
                if (selectedTopic.equals("Steering linkage. Types of steering gear (steering box)")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/23.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 16 opens 24.htm.
                if (selectedTopic.equals("Hydraulic steering")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/24.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // equals is case-sensitive, so the upper-case spelling must match the array.
                // Position 19 opens 25.htm.
                if (selectedTopic.equals("HYDRAULIC SYSTEM")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/25.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 30, the last row, opens 26.htm.
                if (selectedTopic.equals("Tractor power outlets-study of P.T.O. and standards")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/26.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 21 opens 27.htm.
                if (selectedTopic.equals("Overdrive")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/27.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 22 opens 28.htm; like HYDRAULIC SYSTEM, it only matches in upper case.
                if (selectedTopic.equals("POWER TRANSMISSION SYSTEM")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/28.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // The apostrophe is part of the literal. Position 20 opens 29.htm.
                if (selectedTopic.equals("Understanding your tractor's hydraulic system")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/29.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }

                // Position 18 opens 30.htm, the highest page number. Any title added to topics
                // needs a branch like these, or tapping it starts nothing.
                if (selectedTopic.equals("Final Drives")) {
                    Intent intent = new Intent(TractorSystemsandControlsActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Tractor_systems_and_controls/30.htm");
                    intent.putExtra("value", (String) adapter.getItem(i));
                    startActivity(intent);
                }



            }
        });
    }
}
