/*
 * Shows a fixed list of hydrology and water resources topic titles under a banner ad, and opens
 * the matching HTML page from the app's bundled assets when a title is tapped. onCreate inflates
 * the list layout, loads the ad, binds the static topics array to the ListView through an
 * ArrayAdapter and installs a click listener. The listener reads the tapped row's text into the
 * selectedTopic field and compares it with every title in turn. On a match it starts
 * DetailActivity with the row position, an asset URL and the title. The titles in topics and the
 * strings in the listener must stay identical, because a row whose text matches no branch starts
 * nothing.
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

public class HydrologyandWaterResourcesEngineeringActivity extends AppCompatActivity {


    /**
     * Holds the 32 row titles in display order. The order sets each row's position, which is sent
     * as the id extra, but the asset file opened for a row is chosen by its title, not by its
     * index.
     */
    static final String[] topics;

    static {

        // Each entry is also the exact text the click listener matches with equals. Renaming an
        // entry here without changing its branch leaves that row inert: changing "Evaporation" to
        // "Evaporation Process" would make a tap on row 11 do nothing.
        topics= new String[]{"Introduction to Hydrology","Water Resources Availability and Requirements of India","Fresh Water and its Management in India","Forms and Types of Precipitation","Rainfall Measurement","Presentation of Rainfall Data","Estimation of Missing Rainfall Data","Consistency of Rainfall Record","Estimation of Mean Areal Rainfall","Frequency Analysis of Point Rainfall","Interception and Depression Storage","Evaporation","Evapotranspiration","Infiltration","Types of Watersheds","Physical Characteristics of Watersheds","Channel Characteristics of Watersheds","Components of Runoff and Factors Affecting Runoff","Estimation of Runoff-I","Estimation of Runoff-II","Measurement of Runoff","Stream Flow Hydrograph","Base Flow Separation","Unit Hydrograph","Derivation of Unit Hydrographs","Unit Hydrographs of Different Durations","Synthetic Unit Hydrograph","Other Unit Hydrographs","Hydrologic Reservoir Routing","Hydrologic Channel Routing","Drought Management","Flood Management"};
    }

    /**
     * Kept as a field so the anonymous click listener can call getItemAtPosition on it long after
     * onCreate has returned.
     */
    private ListView listView;
    /**
     * Overwritten by the click listener on every tap and compared only within that same call, so
     * it always holds the most recently tapped title.
     */
    private String selectedTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both the list_item ListView and the ad_view AdView, because both
        // are looked up right after this and used without a null check.
        setContentView(R.layout.main_level_list);

        listView = findViewById(R.id.list_item);

        AdView adView = findViewById(R.id.ad_view);
        // A default request with no extra options; loadAd fetches the ad in the background, so the
        // list is usable before the banner appears.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Reads topic_level from the launching Intent's extras, so callers are expected to start
        // this activity with an extras bundle attached.
        Intent passedIntent = this.getIntent();
        Bundle extras = passedIntent.getExtras();
        String topicLevel = extras.getString("topic_level");

        // A raw ArrayAdapter over the shared static array, with each row built from list_title,
        // whose root must be a TextView for this constructor to set the title text. Because the
        // adapter is raw, getItem returns Object, which is why the listener casts it to String.
        final ArrayAdapter adapter
                = new ArrayAdapter(this, R.layout.list_title, topics);

        listView.setAdapter(adapter);
        // The listener is an anonymous inner class. It captures the final adapter and reaches
        // listView and selectedTopic through the enclosing activity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // position is the zero-based index into topics, because the adapter exposes the array
            // in order. It is used both to read the title and as the id extra.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id)
            {

                // Text of the clicked item
                selectedTopic = listView.getItemAtPosition(position).toString();

                // The branches are separate if statements, not else-if, so every comparison runs
                // on each tap. Since all 32 titles are distinct, at most one branch matches and at
                // most one DetailActivity is started. This row is position 1 and opens 1.htm.
                if(selectedTopic.equals("Water Resources Availability and Requirements of India")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/1.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    // startActivity places DetailActivity on top of this one, so the list stays in
                    // the back stack and shows again when the user goes back.
                    startActivity(intent);
                }

                if(selectedTopic.equals("Fresh Water and its Management in India")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/2.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // Although this title is row 0, its branch opens 3.htm, while rows 1 and 2 open
                // 1.htm and 2.htm. For the first three rows, the file number is not derived from
                // the position.
                if(selectedTopic.equals("Introduction to Hydrology")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/3.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // From this row on, the asset number equals position plus one: position 3 opens
                // 4.htm, and position 31, the last row, opens 32.htm.
                if(selectedTopic.equals("Forms and Types of Precipitation")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/4.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Rainfall Measurement")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/5.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Presentation of Rainfall Data")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/6.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Estimation of Missing Rainfall Data")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/7.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Consistency of Rainfall Record")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/8.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Estimation of Mean Areal Rainfall")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/9.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Frequency Analysis of Point Rainfall")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/10.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Interception and Depression Storage")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/11.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // equals is an exact, case-sensitive comparison, so this branch matches only the
                // title Evaporation and never Evapotranspiration, which has its own branch below.
                if(selectedTopic.equals("Evaporation")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/12.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Evapotranspiration")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/13.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Infiltration")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/14.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Types of Watersheds")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/15.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Physical Characteristics of Watersheds")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/16.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Channel Characteristics of Watersheds")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/17.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Components of Runoff and Factors Affecting Runoff")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/18.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // Runoff-I and Runoff-II are separate exact strings. The hyphen and numerals must
                // match the array entries character for character, or the row falls through every
                // branch.
                if(selectedTopic.equals("Estimation of Runoff-I")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/19.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Estimation of Runoff-II")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/20.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Measurement of Runoff")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/21.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // This title sits at position 21, so the id extra is 21 and the asset opened is
                // 22.htm.
                if(selectedTopic.equals("Stream Flow Hydrograph")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/22.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Base Flow Separation")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/23.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // Matches only the exact singular title. The later titles that start with "Unit
                // Hydrographs" or contain "Unit Hydrograph" fail this comparison and go to their
                // own branches.
                if(selectedTopic.equals("Unit Hydrograph")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/24.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Derivation of Unit Hydrographs")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/25.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Unit Hydrographs of Different Durations")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/26.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Synthetic Unit Hydrograph")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/27.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Other Unit Hydrographs")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/28.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Hydrologic Reservoir Routing")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/29.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Hydrologic Channel Routing")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/30.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                if(selectedTopic.equals("Drought Management")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/31.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // The last of 32 branches, one for each array entry. A title added to topics needs
                // its own branch and its own asset file like this one, or tapping it does nothing.
                if(selectedTopic.equals("Flood Management")){
                    Intent intent = new Intent(HydrologyandWaterResourcesEngineeringActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/Hydrology_and_Water_Resources_Engineering/32.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }


            }

            });
    }
}
