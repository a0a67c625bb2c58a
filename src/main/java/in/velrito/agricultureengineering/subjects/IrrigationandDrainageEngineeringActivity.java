/*
 * Shows a fixed list of irrigation and drainage engineering topic titles, with a banner ad, and
 * opens DetailActivity for whichever title the user taps. The title array feeds an ArrayAdapter on
 * the ListView. The click listener reads the tapped title back from the list and compares it
 * against one hard-coded title per branch. The matching branch builds an Intent with three extras:
 * the row position, an asset URL for that topic's page, and the title text. The only state shared
 * between onCreate and the listener is the adapter, the ListView field and the last tapped title.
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
 * Must be started with an Intent that has extras. onCreate calls getString on the result of
 * getExtras() without checking it first.
 */
public class IrrigationandDrainageEngineeringActivity extends AppCompatActivity {
    /**
     * Kept as a field so the anonymous click listener can call getItemAtPosition on it after
     * onCreate has returned.
     */
    private ListView listView;
    /**
     * Overwritten on every tap and only read inside the same click callback, so it holds the most
     * recently tapped title.
     */
    private String selectedTopic;
    /**
     * The array order sets the row order on screen and so sets the position passed to the click
     * listener. The text of each entry must match its branch string in onItemClick exactly,
     * character for character and case included. Renaming an entry here without the matching
     * branch makes that row do nothing when tapped. The 31 entries are all distinct and each
     * equals exactly one branch string.
     */
    static final String[] topicTitles =  { "Irrigation Development","Irrigation Projects","Irrigation Scheduling","Impact Of Irrigation", "Major, Medium and Minor Irrigation Schemes", "SOURCES OF WATER FOR IRRIGATION", "Surface Drainage", "METHODS OF IRRIGATION7:11 PM 10/8/2018", "Methods of Water Measurements in Open Channels","Water Resources of India and its Demand in Various Sectors","Weirs","Flumes","Orifices","Pipe Orifice, Water Meter and Propeller Meter","Water Flow Measurement in Pipes","Open Channel Flow","Design of Open Channel","On Farm Structures for Water Conveyance","Structures for Diversions and Channel Crossings","Underground Pipeline Systems","Design and Operation of Underground Pipeline System","Land Grading Survey and Design","Land Leveling Methods","Contour Bench Levelling and Earthwork Quantities Computation","Equipment for Land Grading","Soil Water","Soil Water Movement", "Soil Water Constants","Infiltration","Evapotranspiration", "Crop Water Requirement"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before setContentView and the view lookups, as
        // AppCompatActivity requires.
        super.onCreate(savedInstanceState);
        // This layout must contain both R.id.list_item and R.id.adView1. Otherwise the
        // findViewById calls below return null and the later method calls on those views throw.
        setContentView(R.layout.activity_detail_listview);
        listView = findViewById(R.id.list_item);

        // The banner is found by id in the same layout and given a default AdRequest with no extra
        // targeting. loadAd starts an asynchronous load, so onCreate carries on while the ad
        // arrives.
        AdView adview = this.findViewById(R.id.adView1);
        AdRequest adreq = new AdRequest.Builder().build();
        adview.loadAd(adreq);


        // Only "topic_level" is read from the extras. Nothing further down this method uses it.
        Bundle bundle = getIntent().getExtras();
        String selectedLevel = bundle.getString("topic_level");


        // The raw ArrayAdapter shows each title through the list_item row layout. Its items are
        // the array's own String objects, which is why the getItem results below can be cast to
        // String safely. It is declared final because the anonymous listener captures it.
        final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_item, topicTitles);
        listView.setAdapter(adapter);

        // Every branch below is a separate if with no else. All 31 checks run on each tap, but
        // because the titles are distinct at most one of them matches. For every title in
        // topicTitles, exactly one matches and starts one DetailActivity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item at that row, which is the title
                // string itself. toString therefore gives back the same text shown in the row.
                selectedTopic = listView.getItemAtPosition(position).toString();
                // The asset number in the URL is not the row position plus one. "Impact Of
                // Irrigation" sits at position 3 but opens 1.htm. "Irrigation Development" sits at
                // position 0 but opens 8.htm. To change which page a row opens, edit its URL;
                // moving the entry in the array does not do it.
                if (selectedTopic.equals("Impact Of Irrigation")) {
                    // A fresh Intent is built per tap. Using the outer-class this gives the
                    // Activity as the Context, since a bare this here would be the anonymous
                    // listener.
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    // "id" carries the raw ListView position, for example 3 for this row. That is
                    // the index in topicTitles, not the number in the asset file name.
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/1.htm");
                    // adapter.getItem(position) returns the same string already held in
                    // selectedTopic. The "value" extra is therefore just the tapped title, which
                    // DetailActivity receives alongside the URL.
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    // startActivity puts DetailActivity on top of this list. The list stays in the
                    // back stack, so pressing back returns here.
                    startActivity(launch);
                }
                // Matching uses String.equals, so the comma and the capitalisation must be
                // identical to the array entry.
                if (selectedTopic.equals("Major, Medium and Minor Irrigation Schemes")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/2.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // This title is upper case in both places. Any change in case on one side breaks
                // the match, because equals is case-sensitive.
                if (selectedTopic.equals("SOURCES OF WATER FOR IRRIGATION")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/3.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Surface Drainage")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/4.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // The branch string is copied verbatim from the array entry, including all the
                // text after the topic words. The two must be kept identical, or the row at
                // position 7 stops opening 5.htm.
                if (selectedTopic.equals("METHODS OF IRRIGATION7:11 PM 10/8/2018")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/5.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Methods of Water Measurements in Open Channels")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/6.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Water Resources of India and its Demand in Various Sectors")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/7.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // This is the first row in the list (position 0), yet it opens 8.htm. Assets 1 to
                // 7 go to the rows tested above it.
                if (selectedTopic.equals("Irrigation Development")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/8.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Irrigation Projects")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/9.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // From here through 13.htm, the asset numbers follow the array order for positions
                // 10 to 12 ("Weirs" gives 10.htm, "Flumes" 11.htm, "Orifices" 12.htm).
                if (selectedTopic.equals("Weirs")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/10.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Flumes")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/11.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Orifices")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/12.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // "Water Flow Measurement in Pipes" is at position 14 but opens 13.htm. The next
                // branch, for position 13, opens 14.htm, so these two rows cross over between list
                // order and file numbering.
                if (selectedTopic.equals("Water Flow Measurement in Pipes")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/13.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // Position 13 maps to 14.htm. Compare with the branch above, where the order is
                // reversed.
                if (selectedTopic.equals("Pipe Orifice, Water Meter and Propeller Meter")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/14.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Open Channel Flow")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/15.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Design of Open Channel")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/16.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("On Farm Structures for Water Conveyance")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/17.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Structures for Diversions and Channel Crossings")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/18.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Underground Pipeline Systems")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/19.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Design and Operation of Underground Pipeline System")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/20.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Land Grading Survey and Design")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/21.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Land Leveling Methods")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/22.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Contour Bench Levelling and Earthwork Quantities Computation")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/23.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                if (selectedTopic.equals("Equipment for Land Grading")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/24.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // Only the exact text "Soil Water" matches here. Because equals compares whole
                // strings, taps on "Soil Water Movement" or "Soil Water Constants" do not fire
                // this branch and reach their own branches further down.
                if (selectedTopic.equals("Soil Water")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/25.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // "Infiltration" is at position 28 in the array but opens 26.htm. The two soil
                // water rows before it in the list open 27.htm and 28.htm.
                if (selectedTopic.equals("Infiltration")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/26.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // Position 26 opens 27.htm. Taken together, the order of these branches and the
                // asset numbers do not follow the array order.
                if (selectedTopic.equals("Soil Water Movement")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/27.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // Position 27 opens 28.htm, so the last three soil and infiltration rows rotate
                // their page numbers relative to the list.
                if (selectedTopic.equals("Soil Water Constants")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/28.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // From here the mapping lines up with positions again for the end of the list:
                // position 29 gives 29.htm and position 30 gives 30.htm.
                if (selectedTopic.equals("Evapotranspiration")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/29.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // "Crop Water Requirement" is the last array entry (position 30) and opens 30.htm.
                if (selectedTopic.equals("Crop Water Requirement")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/30.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }
                // The last branch opens the highest asset number, 31.htm, for "Irrigation
                // Scheduling", which is at position 2 near the top of the list. A title added to
                // topicTitles needs its own branch and its own asset file, or tapping it silently
                // does nothing.
                if (selectedTopic.equals("Irrigation Scheduling")) {
                    Intent launch= new Intent(IrrigationandDrainageEngineeringActivity.this, DetailActivity.class);
                    launch.putExtra("id", position);
                    launch.putExtra("url", "file:///android_asset/Irrigation_and_Drainage_Engineering/31.htm");
                    String value = (String) adapter.getItem(position);
                    launch.putExtra("value", value);
                    startActivity(launch);
                }

            }
        });

    }

}
