/*
 * Shows a fixed list of soil science and irrigation topic titles, with a banner ad under the list,
 * and opens a detail screen for whichever title the user taps. onCreate builds the list from the
 * static title array through an ArrayAdapter and registers one click listener. The listener
 * compares the tapped title against hard-coded strings, one if block per title, and launches
 * DetailActivity with three extras: the list position as "id", a local asset path numbered 1 to 30
 * as "url", and the title itself as "value". The asset number is tied to the title text, not to
 * the row's position, so reordering the array does not change which page a title opens.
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

public class SoilScienceandEngineeringActivity extends AppCompatActivity {
  /**
   * Display order of the list, so an entry's index here is the position passed to the click
   * listener. Each of the 30 titles must match the string in exactly one if block below, including
   * case, spacing and punctuation, or tapping it opens nothing. For example "SOIL TEXTURE" and
   * "soil water content" only work because the checks use the same casing.
   */
  static final String[] topicNames = new String[]{"Soil Water", "soil aggregation", "Soil Porosity",
      "Soil crusting and sealing", "Soil Structure", "SOIL TEXTURE","soil water content",
      "Soil Water Holding Capacity", "THE CONCEPT OF SOIL ADSORPTION AND DESORPTION",
      "Different Types of Soil Water","Leaching of soil",
      "Leaching Requirement (LR)","Bulk Density - Measurement",
      "center pivot irrigation", "Irrigation Management",
      "Micro Irrigation","What Is limited irrigation?",
      "Crop water productivity","Deep Percolation","Evapotranspiration",
      "Field measurements","Infiltration","Water Application Uniformity",
      "wilting point","Readily available water (RAW)",
      "Root Zone Waste Water Treatment","Infiltration vs. Runoff",
      "Seepage through soils","Matric Potential","Respiration"

  };
  /**
   * Held as a field so the click listener can read items back with getItemAtPosition.
   */
  private ListView listView;
  /**
   * Set on every tap and read only inside the same click callback, so it holds the most recently
   * tapped title.
   */
  private String selectedTopic;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass call comes first, as AppCompatActivity requires, before any view work.
    super.onCreate(savedInstanceState);
    // Must run before the findViewById calls, since both the list and the ad view are looked up in
    // this inflated layout.
    setContentView(R.layout.activity_list_view);
    listView = findViewById(R.id.list_item);
    AdView adView = findViewById(R.id.adView);
    // A default request with no targeting options; loadAd fetches asynchronously, so the list is
    // usable before the ad appears.
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    getIntent().getExtras().getString("topic_level");

    // With this constructor, ArrayAdapter needs R.layout.topic_list to be a layout whose root is a
    // TextView, and it fills that view with each title's toString(). The adapter is final so the
    // anonymous listener can capture it and read titles back by position.
    final ArrayAdapter adapter = new ArrayAdapter<String>(SoilScienceandEngineeringActivity.this,R.layout.topic_list, topicNames);
    listView.setAdapter(adapter);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Runs on every row tap. Position is the zero-based index into topicNames, because the
      // adapter is backed directly by that array.
      @Override
      public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // The adapter's items are the Strings from topicNames, so toString() returns the title
        // unchanged. The same value is also sent later as the "value" extra.
        selectedTopic = listView.getItemAtPosition(position).toString();
        // The checks are separate ifs, not else-ifs, so every comparison runs on each tap. Only
        // one can match because the 30 titles are distinct and equals() is an exact match. For
        // example, tapping row 12, "Bulk Density - Measurement", starts DetailActivity with id 12,
        // asset 1.htm and that title.
        if(selectedTopic.equals("Bulk Density - Measurement")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          // "id" carries the list position, not the asset number; here the two differ (position
          // 12, file 1.htm).
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/1.htm");
          // The cast is needed because adapter is declared as a raw ArrayAdapter, so getItem
          // returns Object; the item is always a String from topicNames.
          intent.putExtra("value",(String)adapter.getItem(position));
          // Each matching block starts its own activity. Since at most one block matches, a tap
          // launches at most one screen.
          startActivity(intent);
        }
        // Position 13 in the array maps to asset 2.htm; the numbering follows the order of these
        // blocks, not the list.
        if(selectedTopic.equals("center pivot irrigation")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/2.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Crop water productivity")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/3.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Deep Percolation")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/4.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Position 19 opens 5.htm.
        if(selectedTopic.equals("Evapotranspiration")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/5.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Field measurements")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/6.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Position 9 opens 7.htm.
        if(selectedTopic.equals("Different Types of Soil Water")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/7.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Must match the all-capitals title in the array exactly, or this topic cannot be opened.
        if(selectedTopic.equals("THE CONCEPT OF SOIL ADSORPTION AND DESORPTION")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/8.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // equals() keeps this from firing for "Infiltration vs. Runoff", which has its own block
        // opening 19.htm.
        if(selectedTopic.equals("Infiltration")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/9.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Water Application Uniformity")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/10.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Leaching of soil")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/11.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // The parentheses are part of the title and must stay identical to the array entry.
        if(selectedTopic.equals("Leaching Requirement (LR)")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/12.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // The trailing question mark is part of the matched string.
        if(selectedTopic.equals("What Is limited irrigation?")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/13.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }

        // Position 14 opens 14.htm, one of the few titles whose position and file number happen to
        // agree.
        if(selectedTopic.equals("Irrigation Management")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/14.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Micro Irrigation")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/15.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("wilting point")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/16.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Position 24 opens 17.htm.
        if(selectedTopic.equals("Readily available water (RAW)")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/17.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Root Zone Waste Water Treatment")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/18.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Position 26, the longer title that shares a prefix with "Infiltration", maps to 19.htm.
        if(selectedTopic.equals("Infiltration vs. Runoff")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/19.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Position 0, the first row, opens 20.htm. Exact matching keeps "Soil Water Holding
        // Capacity" and "Different Types of Soil Water" from triggering this block.
        if(selectedTopic.equals("Soil Water")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/20.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Seepage through soils")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/21.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Lowercase in both the array and this check; changing the case in only one place would
        // leave the row unable to open anything.
        if(selectedTopic.equals("soil aggregation")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/22.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Matric Potential")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/23.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Soil Porosity")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/24.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // The last row, position 29, opens 25.htm.
        if(selectedTopic.equals("Respiration")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/25.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Soil crusting and sealing")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/26.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        if(selectedTopic.equals("Soil Structure")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/27.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Position 5, matched in all capitals, opens 28.htm.
        if(selectedTopic.equals("SOIL TEXTURE")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/28.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // Distinct from "Soil Water" because of both case and length; position 6 opens 29.htm.
        if(selectedTopic.equals("soil water content")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/29.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
        // The highest asset number, 30.htm, belongs to position 7, not to the last row.
        if(selectedTopic.equals("Soil Water Holding Capacity")){
          Intent intent=new Intent(SoilScienceandEngineeringActivity.this,DetailActivity.class);
          intent.putExtra("id",position);
          intent.putExtra("url","file:///android_asset/Soil_science_and_engineering/30.htm");
          intent.putExtra("value",(String)adapter.getItem(position));
          startActivity(intent);
        }
      }
    });
  }

}
