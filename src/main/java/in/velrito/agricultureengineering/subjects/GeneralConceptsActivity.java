/*
 * Shows a fixed list of agricultural engineering topic titles and opens the chosen topic's HTML
 * page in DetailActivity. onCreate inflates the layout, loads a banner ad, reads the launching
 * intent's extras and binds topicTitles to the ListView through an ArrayAdapter. A click listener
 * reads the tapped title and compares it with one literal per topic to pick an asset path under
 * General_Concepts or General_Concepts/Agriculture_Engg1. It then launches DetailActivity with the
 * list position, that path and the title as extras. The title text, not its position, selects the
 * page, so the strings in topicTitles and in the branches must stay identical.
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
 * Holds no state beyond the list view reference and the last tapped title; all topic data lives in
 * the static array and in the string literals of the click listener.
 */
public class GeneralConceptsActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate after the layout is inflated; the click listener reads items back
     * through it, so it must be set before any tap can arrive.
     */
    private ListView listView;

    /**
     * Overwritten on every tap and read only within that same tap to choose a branch.
     */
    private String selectedTopic;

    /**
     * Fixes the display order: each title's index is the position passed to onItemClick and sent
     * as the id extra. Every title here has exactly one equals branch in the listener, and the
     * match is exact and case-sensitive, so editing a title without editing its branch leaves that
     * row doing nothing when tapped. Reordering entries changes positions and id values but not
     * which page a title opens.
     */
    static final String[] topicTitles = new String[]{
            "Introduction to agricultural engineering",
            "Agricultural Engineering Development",
            "Hierarchy of engineering profession",
            "Areas of agricultural engineering specialization",
            "Institutional regulatory bodies for engineering family in Nigeria",
            "Roles of engineering professional bodies in Nigeria",
            "Code of engineering conduct/practice",
            "Objectives, scope and career opportunities in agricultural engineering",
            "Farm Mechanization",
            "Sources of Farm Power",
            "Farm Tractor",
            "Intercultural Tools and Implements",
            "Plant Protection Equipment",
            "Harvesting & Threshing Equipment",
            "Sowing & Its Equipment",
            "Tillage and its Implements",
            "Secondary Tillage",
            "Soil Tillage",
            "Tillage Methods and Equipment",
            "Primary tillage in conventional tillage systems",
            "Disk tillers",
            "Stubble-mulch plows and Tillers",
            "Secondary tillage in conventional tillage systems",
            "Mechanics of Tillage Tools",
            "Electrical Power for Agricultural Machines",
            "Principles of Operation of Induction Motors",
            "Types of Single-Phase Induction Motors",
            "Capacitor-start, induction-run motors",
            "Two-value-capacitor, induction-run motors",
            "Repulsion-start, induction-run motors",
            "Three-Phase Induction Motors",
            "Dual-Voltage Motors",
            "Motor Nameplate Information",
            "Precision Agriculture",
            "Global Positioning System",
            "Geospacial Information System",
            "Map coordination",
            "Tractor Hitching, Traction, And Testing",
            "Hitching and weight transfer",
            "Control of hitches",
            "Tires and Traction",
            "Traction Aids",
            "Disk plows",
            "Chisel plows & Subsoilers",
            "Disk harrows",
            "Spike-tooth, tine-tooth, and spring-tooth harrows",
            "Cultivators",
            "Mechanical properties of soils",
            "Broadcast seeding",
            "Drilling",
            "Crop Planting",
            "Precision planting"
    };

    /**
     * Builds the screen in a fixed order: layout, view lookups, ad request, extras, adapter, then
     * listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which search the inflated activity_list_view
        // layout and would return null without it.
        setContentView(R.layout.activity_list_view);
        listView = findViewById(R.id.list_item);

        // Banner view from the same layout; a default AdRequest is built and loaded each time
        // onCreate runs.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // getExtras returns null when the launching intent carries no extras, and the getString
        // call below would then throw a NullPointerException, so any caller must put at least one
        // extra, such as topic_level.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        extras.getString("topic_level");

        // Raw ArrayAdapter over the static array, one topic_list row per title; because the type
        // is raw, getItem returns Object, which is why the listener casts it to String. It is
        // declared final so the anonymous listener can capture it.
        final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.topic_list, topicTitles);


        // The adapter must be attached before taps are handled, since getItemAtPosition in the
        // listener reads from it.
        listView.setAdapter(adapter);
        // Anonymous listener run on the UI thread for each tap; it captures adapter and reaches
        // listView and selectedTopic through the enclosing activity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // position is the zero-based index into topicTitles. The ifs below are independent
            // rather than an else-if chain, so every comparison runs on each tap, but because all
            // titles are distinct at most one branch starts an activity.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition returns the adapter's item for the row, which is the title
                // String. Example: tapping the fourth row gives position 3 and the title Areas of
                // agricultural engineering specialization.
                selectedTopic = listView.getItemAtPosition(position).toString();

                // Position 0 opens General_Concepts/1.htm. Every branch builds the same kind of
                // intent and differs only in the compared title and the asset path.
                if (selectedTopic.equals("Introduction to agricultural engineering")) {
                    // Declares a new local Intent that shadows the launching intent read in
                    // onCreate; its explicit target is DetailActivity.
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    // id carries the list position, not the page number: here 0, while the page
                    // file is 1.htm.
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/1.htm");
                    // Returns the same title as selectedTopic; the cast is needed because the
                    // adapter is raw.
                    intent.putExtra("value", (String) adapter.getItem(position));
                    // Starts DetailActivity on top of this one without finishing it, so Back
                    // returns to the list.
                    startActivity(intent);
                }

                // Position 1 opens 2.htm.
                if (selectedTopic.equals("Agricultural Engineering Development")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/2.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // Position 2 opens 3.htm, the last page in this run whose number is position plus
                // one.
                if (selectedTopic.equals("Hierarchy of engineering profession")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/3.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 4 opens 4.htm, not 5.htm: page numbers follow the order of these
                // branches, which skip Areas of agricultural engineering specialization here even
                // though the array places it at position 3.
                if (selectedTopic.equals("Institutional regulatory bodies for engineering family in Nigeria")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/4.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 5 opens 5.htm.
                if (selectedTopic.equals("Roles of engineering professional bodies in Nigeria")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/5.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 6 opens 6.htm; the slash in the title is an ordinary character in the
                // literal.
                if (selectedTopic.equals("Code of engineering conduct/practice")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/6.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }

                // Worked example: tapping the fourth row gives position 3, matches here and sends
                // id 3 with General_Concepts/7.htm, even though this branch sits after the
                // position 6 branch.
                if (selectedTopic.equals("Areas of agricultural engineering specialization")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/7.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 7 opens 8.htm; from here through Secondary Tillage, at position 16, the
                // page number is position plus one again.
                if (selectedTopic.equals("Objectives, scope and career opportunities in agricultural engineering")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/8.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 8 opens 9.htm.
                if (selectedTopic.equals("Farm Mechanization")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/9.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 9 opens 10.htm.
                if (selectedTopic.equals("Sources of Farm Power")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/10.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 10 opens 11.htm.
                if (selectedTopic.equals("Farm Tractor")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/11.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 11 opens 12.htm.
                if (selectedTopic.equals("Intercultural Tools and Implements")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/12.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 12 opens 13.htm.
                if (selectedTopic.equals("Plant Protection Equipment")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/13.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // The ampersand is matched literally; position 13 opens 14.htm.
                if (selectedTopic.equals("Harvesting & Threshing Equipment")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/14.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Sowing & Its Equipment")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/15.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 15 opens 16.htm.
                if (selectedTopic.equals("Tillage and its Implements")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/16.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // equals compares whole strings case-sensitively, so this title and Secondary
                // tillage in conventional tillage systems each need their own branch. Position 16
                // opens 17.htm, the last page directly under General_Concepts.
                if (selectedTopic.equals("Secondary Tillage")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/17.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 24 opens the first page of the Agriculture_Engg1 subfolder. Positions
                // 17 to 23, the tillage titles, are matched further down and open pages 19 to 30
                // there, so subfolder numbering does not follow the array order.
                if (selectedTopic.equals("Electrical Power for Agricultural Machines")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/1.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 25 opens Agriculture_Engg1/2.htm; for positions 24 to 41 the page
                // number is position minus 23.
                if (selectedTopic.equals("Principles of Operation of Induction Motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/2.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 26 opens 3.htm in the subfolder.
                if (selectedTopic.equals("Types of Single-Phase Induction Motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/3.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // The commas and hyphens belong to the literal; position 27 opens 4.htm.
                if (selectedTopic.equals("Capacitor-start, induction-run motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/4.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 28 opens 5.htm.
                if (selectedTopic.equals("Two-value-capacitor, induction-run motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/5.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 29 opens 6.htm.
                if (selectedTopic.equals("Repulsion-start, induction-run motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/6.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 30 opens 7.htm.
                if (selectedTopic.equals("Three-Phase Induction Motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/7.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 31 opens 8.htm.
                if (selectedTopic.equals("Dual-Voltage Motors")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/8.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 32 opens 9.htm.
                if (selectedTopic.equals("Motor Nameplate Information")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/9.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Distinct from Precision planting, which has its own branch; position 33 opens
                // 10.htm.
                if (selectedTopic.equals("Precision Agriculture")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/10.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 34 opens 11.htm.
                if (selectedTopic.equals("Global Positioning System")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/11.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // The literal keeps the array's spelling Geospacial, which the match depends on;
                // position 35 opens 12.htm.
                if (selectedTopic.equals("Geospacial Information System")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/12.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 36 opens 13.htm.
                if (selectedTopic.equals("Map coordination")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/13.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 37 opens 14.htm.
                if (selectedTopic.equals("Tractor Hitching, Traction, And Testing")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/14.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 38 opens 15.htm.
                if (selectedTopic.equals("Hitching and weight transfer")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/15.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 39 opens 16.htm.
                if (selectedTopic.equals("Control of hitches")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/16.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 40 opens 17.htm.
                if (selectedTopic.equals("Tires and Traction")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/17.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 41 opens 18.htm, the last page of the position-minus-23 run.
                if (selectedTopic.equals("Traction Aids")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/18.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Here branch order leaves array order: position 17 opens
                // Agriculture_Engg1/19.htm.
                if (selectedTopic.equals("Soil Tillage")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/19.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 18 opens 20.htm.
                if (selectedTopic.equals("Tillage Methods and Equipment")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/20.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 19 opens 21.htm.
                if (selectedTopic.equals("Primary tillage in conventional tillage systems")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/21.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 42 opens 22.htm, placed between tillage pages in the subfolder
                // numbering.
                if (selectedTopic.equals("Disk plows")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/22.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 20 opens 23.htm.
                if (selectedTopic.equals("Disk tillers")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/23.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 43 opens 24.htm; the ampersand is matched literally.
                if (selectedTopic.equals("Chisel plows & Subsoilers")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/24.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 21 opens 25.htm.
                if (selectedTopic.equals("Stubble-mulch plows and Tillers")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/25.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 22 opens 26.htm.
                if (selectedTopic.equals("Secondary tillage in conventional tillage systems")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/26.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 44 opens 27.htm.
                if (selectedTopic.equals("Disk harrows")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/27.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 45 opens 28.htm.
                if (selectedTopic.equals("Spike-tooth, tine-tooth, and spring-tooth harrows")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/28.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 46 opens 29.htm.
                if (selectedTopic.equals("Cultivators")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/29.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 23 opens 30.htm, the highest page among the tillage titles.
                if (selectedTopic.equals("Mechanics of Tillage Tools")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/30.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 47 opens 31.htm.
                if (selectedTopic.equals("Mechanical properties of soils")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/31.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Crop Planting sits at position 50 yet opens 32.htm, ahead of the seeding pages
                // that come before it in the array.
                if (selectedTopic.equals("Crop Planting")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/32.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 48 opens 33.htm.
                if (selectedTopic.equals("Broadcast seeding")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/33.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 49 opens 34.htm.
                if (selectedTopic.equals("Drilling")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/34.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }
                // Position 51, the last array entry, opens 35.htm, the highest page number. A
                // title added to topicTitles without a matching branch here would appear in the
                // list but do nothing when tapped.
                if (selectedTopic.equals("Precision planting")) {
                    Intent intent = new Intent(GeneralConceptsActivity.this, DetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("url", "file:///android_asset/General_Concepts/Agriculture_Engg1/35.htm");
                    intent.putExtra("value", (String) adapter.getItem(position));
                    startActivity(intent);
                }


            }

        });


    }


}
