/*
 * Shows a fixed list of agricultural engineering topic titles under a banner ad, and opens
 * DetailActivity for the title the user taps. onCreate inflates the layout, starts the ad load,
 * binds the static topics array to the ListView through an ArrayAdapter and registers a click
 * listener. On a tap, the listener copies the tapped title into selectedTopic and tests it against
 * every title in a chain of separate if checks. The branch that matches starts DetailActivity with
 * three extras: the list position, the path of a bundled HTML asset and the title. Titles and
 * branches are linked only by exact string equality, so the two must be edited together.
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
 * The screen's only state is the ListView reference and the last tapped title. The topics array
 * itself lives in a static field.
 */
public class PrinciplesofAgriculturalEngineeringActivity extends AppCompatActivity {

    /**
     * The display order here sets the position passed as the "id" extra. Every entry has exactly
     * one matching if branch in onItemClick, compared case-sensitively. Renaming an entry without
     * renaming its branch makes a tap on that row do nothing. Adding a row also needs a new
     * branch.
     */
    static final String[] topics = new String[]{
            "Farm Mechanization",
            "SOURCES OF FARM POWER",
            "Renewable Energy Sources",
            "Types of Tractors",
            "Tilth and Tillage",
            "Sowing of Seed Methods of Sowing",
            "Watersheds",
            "Soil erosion",
            "Soil Plant Water Relationships",
            "The hydrological cycle",
            "Irrigation: Different Techniques and Benefits",
            "Measuring Irrigation Water",
            "irrigation scheduling methods and techniques",
            "engineering properties of biological materials",
            "HEAT AND MASS TRANSFER DURING MICROWAVE DRYING OF FOOD PRODUCTS",
            "Drying and Dehydration Technologies",
            "GREENHOUSE TECHNICAL FEATURES",
            "Greenhouse Features and Accessories",
            "Introduction to Management of Resources",
            "precision agriculture",
            "GIS and RS Applications in Agriculture",
            "Robotics in Agriculture: Types and Applications",
            "Pesticide Applicator for Agricultural Producers",
            "Smart Agriculture Sensors",
            "Variable Rate Seed"
    };

    /**
     * Looked up once in onCreate. The click listener reads it again to fetch the tapped item.
     */
    private ListView topicList;
    /**
     * Holds the title of the most recent tap. It is overwritten on every click and read only
     * inside the click handler.
     */
    private String selectedTopic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        // The layout must contain views with ids list_item and adView. findViewById returns null
        // otherwise, and setAdapter or loadAd would then throw.
        topicList = findViewById(R.id.list_item);

        // The banner comes from the layout and is sent a default AdRequest with no targeting.
        // Loading runs asynchronously, so the list is usable before the ad arrives.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The topic level is read but not used here.
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras. getExtras returns null when there are none, and
        // this call would then throw before the list is built.
        bundle.getString("topic_level");

        // Declared final because the anonymous click listener below reads it. Each string in
        // topics becomes one row, inflated from R.layout.topic_list.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.topic_list, topics);
        topicList.setAdapter(adapter);

        // The listener is attached once per onCreate. It runs on the main thread for each row tap,
        // with position counted from 0 in the order of the topics array.
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // getItemAtPosition returns the same string the adapter shows for that row. For
                // position 0 it yields "Farm Mechanization", which only the first branch matches.
                selectedTopic = topicList.getItemAtPosition(position).toString();
                // The checks are separate ifs rather than else-ifs, so every comparison runs on
                // each tap. Since the titles are all distinct, at most one branch fires and at
                // most one activity starts.
                if (selectedTopic.equals("Farm Mechanization")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    // "id" is the row position, not the asset number. The two differ for some
                    // titles, for example position 12 loading 21.htm.
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/1.htm");
                    // adapter.getItem(position) returns the same text as selectedTopic. For this
                    // row, "value" is "Farm Mechanization".
                    i1.putExtra("value", adapter.getItem(position));
                    // startActivity pushes DetailActivity on top of this screen, which stays in
                    // the back stack. Pressing back returns the user to the list.
                    startActivity(i1);
                }

                if (selectedTopic.equals("SOURCES OF FARM POWER")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/2.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Renewable Energy Sources")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/3.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Types of Tractors")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/4.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Tilth and Tillage")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/5.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Sowing of Seed Methods of Sowing")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/6.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Watersheds")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/7.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Soil erosion")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/8.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                // "The hydrological cycle" is at position 9 and loads 9.htm. It sits after "Soil
                // Plant Water Relationships" in the array, yet that title loads 10.htm, so
                // positions and file numbers cross here.
                if (selectedTopic.equals("The hydrological cycle")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/9.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                // Tapping this row sends id 8, since it is the ninth array entry, together with
                // asset 10.htm.
                if (selectedTopic.equals("Soil Plant Water Relationships")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/10.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Irrigation: Different Techniques and Benefits")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/11.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Measuring Irrigation Water")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/12.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                // From this branch through "GIS and RS Applications in Agriculture", position plus
                // one equals the file number. For example, position 13 loads 13.htm.
                if (selectedTopic.equals("engineering properties of biological materials")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/13.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("HEAT AND MASS TRANSFER DURING MICROWAVE DRYING OF FOOD PRODUCTS")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/14.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Drying and Dehydration Technologies")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/15.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("GREENHOUSE TECHNICAL FEATURES")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/16.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Greenhouse Features and Accessories")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/17.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Introduction to Management of Resources")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/18.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("precision agriculture")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/19.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("GIS and RS Applications in Agriculture")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/20.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                // This title is at position 12 but loads 21.htm, so the file number cannot be
                // derived from the position.
                if (selectedTopic.equals("irrigation scheduling methods and techniques")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/21.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                // "Variable Rate Seed" is the last row, position 24, and loads 22.htm. The last
                // four branches are not in array order.
                if (selectedTopic.equals("Variable Rate Seed")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/22.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Pesticide Applicator for Agricultural Producers")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/23.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                if (selectedTopic.equals("Smart Agriculture Sensors")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/24.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }

                // "Robotics in Agriculture: Types and Applications" is at position 21 and loads
                // 25.htm. With this branch, all 25 titles have a branch, and files 1.htm through
                // 25.htm are each used once.
                if (selectedTopic.equals("Robotics in Agriculture: Types and Applications")) {
                    Intent i1 = new Intent(PrinciplesofAgriculturalEngineeringActivity.this, DetailActivity.class);
                    i1.putExtra("id", position);
                    i1.putExtra("url", "file:///android_asset/principles_of_agricultural_engineering/25.htm");
                    i1.putExtra("value", adapter.getItem(position));
                    startActivity(i1);
                }
            }

        });
    }
}
