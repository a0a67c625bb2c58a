/*
 * Shows a fixed list of thirty farm-power topics and opens a detail screen for the row the user
 * taps. onCreate inflates the list layout, starts a banner ad request, binds topicTitles to the
 * ListView through an ArrayAdapter and installs a click listener. The listener reads the tapped
 * row's text, compares it against every title in turn, and starts DetailActivity with the row
 * position, a bundled HTML asset path and the title. Rows are matched by exact text, not by
 * position, so the title array and the chain of comparisons must stay in agreement.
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
 * Each creation rebuilds the adapter from the static array, so the list always shows the same
 * thirty rows in array order.
 */
public class FarmPowerActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate after the layout is set; the click listener reads rows back from
     * it by position.
     */
    private ListView topicList;
    /**
     * Overwritten on every tap with the tapped row's text and read only inside the same click
     * callback, so no earlier value carries into a later tap.
     */
    private String selectedTopic;
    /**
     * Screen order follows this array. Each entry needs an identical string in one of the equals
     * checks below, including case, spacing and the trailing " 1" on the second terminology and
     * components entries. A title with no matching check is still shown but does nothing when
     * tapped.
     */
    static final String[] topicTitles = new String[]{"NEED OF FARM POWER","TYPES OF FARM TRACTORS","IC Engines for Farm Operations","Engine Cycles", "ENGINE TERMINOLOGY & DEFINITIONS",
            "ENGINE TERMINOLOGY & DEFINITIONS 1","ENGINE PERFORMANCE CHARACTERISTICS","Components: Function & Material of Construction",
            "Components: Function & Material of Construction 1","Crank Mechanism","Valve Mechanism","Valve Timing",
            "FUEL PROPERTIES","Fuel Line & Air Supply","Turbochargers & Superchargers","Fuel Injection Pump & Nozzles",
            "Carburetor","Engine Detonation","Need of Governor : Function and Working Principle","Types of Governor",
            "ENGINE COOLING SYSTEM","METHODS OF COOLING SYSTEM & COMPONENTS","LUBRICATION SYSTEM","TYPES OF ENGINES LUBRICATION SYSTEM","PROPERTIES OF LUBRICANTS",
            "SPARK IGNITION COMPONENTS & FUNCTION","COMPRESSION IGNITION COMPONENTS & FUNCTION","Electrical System of tractor",
            "Electronics and guidance system of tractor","Standardization and importance of testing for tractors"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the AppCompat base class is set up before any views
        // are inflated.
        super.onCreate(savedInstanceState);
        // R.id.list_item and R.id.adView are looked up in this layout, so it has to be set before
        // the findViewById calls that follow.
        setContentView(R.layout.activity_list_view);
        topicList = findViewById(R.id.list_item);
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra parameters; loadAd fetches in the background and does
        // not hold up the list setup below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // getExtras returns null when the launching Intent carries no extras at all, so the caller
        // must supply at least one extra or the next line throws.
        Bundle extras = getIntent().getExtras();
        // A missing topic_level key yields null here rather than an exception, as long as the
        // bundle itself exists.
        String topicValue = extras.getString("topic_level");
        // With this constructor each row is inflated from R.layout.topic_list and filled with the
        // string at that index, and getItem returns the same array element.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.topic_list,topicTitles);
        topicList.setAdapter(adapter);
        // The anonymous listener captures the final adapter so each branch can read the tapped
        // title back from it.
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the adapter, so this is the same String as
                // topicTitles[position], and toString on a String returns the string itself.
                selectedTopic = topicList.getItemAtPosition(position).toString();
                // The tests are separate ifs rather than else-if, so all thirty run on every tap;
                // because no two titles are equal, exactly one matches for any row and one
                // DetailActivity is started.
                if(selectedTopic.equals("NEED OF FARM POWER")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    // "id" carries the zero-based list position, not the asset number; the first
                    // row sends 0 together with 1.htm.
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/1.htm");
                    // Same text as selectedTopic, sent under the key value so the next screen
                    // receives the tapped title.
                    i.putExtra("value",adapter.getItem(position));
                    // Started from the activity context; this screen stays on the back stack
                    // beneath the detail screen.
                    startActivity(i);
                }
                if(selectedTopic.equals("TYPES OF FARM TRACTORS")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/2.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("IC Engines for Farm Operations")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/3.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Engine Cycles")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/4.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("ENGINE TERMINOLOGY & DEFINITIONS")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/5.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Matched separately from the shorter title above because equals needs the whole
                // string to agree; positions 4 and 5 open 5.htm and 6.htm respectively.
                if(selectedTopic.equals("ENGINE TERMINOLOGY & DEFINITIONS 1")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/6.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("ENGINE PERFORMANCE CHARACTERISTICS")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/7.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Components: Function & Material of Construction")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/8.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Same pattern as the terminology pair: position 8 with the trailing " 1" opens
                // 9.htm, while position 7 opens 8.htm.
                if(selectedTopic.equals("Components: Function & Material of Construction 1")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/9.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Crank Mechanism")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/10.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Valve Mechanism")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/11.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }

                // Up to this row the asset number is position + 1 (position 11 opens 12.htm); the
                // next few rows break that pattern, which is why the asset is chosen by title.
                if(selectedTopic.equals("Valve Timing")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/12.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // This title sits at position 13 and opens 13.htm, so a tap here sends id 13 with
                // 13.htm rather than 14.htm.
                if(selectedTopic.equals("Fuel Line & Air Supply")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/13.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Turbochargers & Superchargers")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/14.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Position 15 opens 15.htm, again equal to the position rather than position + 1.
                if(selectedTopic.equals("Fuel Injection Pump & Nozzles")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/15.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Position 16 opens 16.htm, the last row in the run where the file number equals
                // the position.
                if(selectedTopic.equals("Carburetor")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/16.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // "FUEL PROPERTIES" is at position 12 in the array but is checked here and opens
                // 17.htm; tapping it sends id 12 and url 17.htm, and the order of the checks does
                // not matter because only one can match.
                if(selectedTopic.equals("FUEL PROPERTIES")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/17.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Position 17 opens 18.htm; from here to the end of the list the file number is
                // once more position + 1.
                if(selectedTopic.equals("Engine Detonation")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/18.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Position 18 opens 19.htm; the title must keep the exact spacing around the colon
                // to match its array entry.
                if(selectedTopic.equals("Need of Governor : Function and Working Principle")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/19.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Types of Governor")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/20.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("ENGINE COOLING SYSTEM")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/21.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("METHODS OF COOLING SYSTEM & COMPONENTS")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/22.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("LUBRICATION SYSTEM")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/23.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("TYPES OF ENGINES LUBRICATION SYSTEM")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/24.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("PROPERTIES OF LUBRICANTS")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/25.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("SPARK IGNITION COMPONENTS & FUNCTION")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/26.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("COMPRESSION IGNITION COMPONENTS & FUNCTION")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/27.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Electrical System of tractor")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/28.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                if(selectedTopic.equals("Electronics and guidance system of tractor")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/29.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
                // Last row, position 29, opens 30.htm. A new topic needs both an array entry and a
                // block like this one with its own asset path, or its row will do nothing when
                // tapped.
                if(selectedTopic.equals("Standardization and importance of testing for tractors")){
                    Intent i = new Intent(FarmPowerActivity.this, DetailActivity.class);
                    i.putExtra("id",position);
                    i.putExtra("url", "file:///android_asset/Farm_Power/30.htm");
                    i.putExtra("value",adapter.getItem(position));
                    startActivity(i);
                }
            }
        });
    }
}
