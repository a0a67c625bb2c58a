/*
 * Lists thirty fixed topic titles under a banner ad and, when one is tapped, opens DetailActivity
 * on a bundled HTML page for that topic. The adapter shows the topics array as is, so a tap's
 * position is that title's array index. The click listener compares the tapped title against every
 * known title in a run of separate if blocks. Each block fixes one page from 1.htm to 30.htm in
 * the Advanced_Concepts/Agriculture_Engg2 asset folder and sends the position, the page URL and
 * the title. Page numbers follow the if blocks, not the array order, so for most titles the id
 * sent and the page number differ.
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

public class AdvancedConceptsActivity extends AppCompatActivity {
    private ListView listView;
    /**
     * Display order of the list; each entry must match, character for character, the string one of
     * the if blocks below compares, including the trailing space after the first title, or tapping
     * it opens nothing.
     */
    static final String[] topics = new String[]{
            "What is Planning for Agriculture? ", "Importance of Rainfall to agriculture",
            "What are the Main Features of the National Agricultural Policy of India?",
            "6 Main Objectives of Agricultural Geography", "Mechanism of Erosion",
            "Soil Erosion: Meaning, Factors, Effects, Types, Causes and Prevention",
            "What Is Erosion?", "4 Major Causes of Soil Erosion",
            "Vegetative Barriers for Erosion Control", "SOIL CONSERVATION",
            "Controlling Erosion of Soil by Water: 9 Biological Methods",
            "Examples of Wind Erosion",
            "Farm Pond Design and Construction",
            "10 Major Agricultural Problems of India and their Possible Solutions",
            "Runoff, erosion and sedimentation: prediction and measurement",
            "Conjunctive use of surface and groundwater", "Trenching",
            "What are contour ditches?", "What Is Terrace Farming?",
            "Grassed Waterways", "Design Requirements of Gully Control Structures",
            "Design of Chute Spillway", "The Importance of Flood Routing",
            "WATERSHED MANAGEMENT", "Leveling and Grading of Land",
            "Shelterbelt: Design and Effectiveness | Erosion Control | Soil Management",
            "Agricultural Product Testing", "EFFECTIVE RAINFALL", "Water: Supply and Sources",
            "CROP WATER NEEDS"
    };

    /**
     * Overwritten on every tap with the title at the tapped position and read only within that
     * same click.
     */
    private String selectedTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with the ids list_item and adView, which the following
        // lookups depend on.
        setContentView(R.layout.activity_list_view);

        listView = findViewById(R.id.list_item);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // An ad request is made each time onCreate runs, so a recreated activity loads a fresh
        // banner.
        mAdView.loadAd(adRequest);

        // getExtras() returns null when the starting intent has no extras, so callers must attach
        // at least one, such as topic_level, or the next line throws a NullPointerException.
        Bundle extras = getIntent().getExtras();
        String topicLevel = extras.getString("topic_level");

        // Built straight on the topics array, so item n of the list is topics[n]; final lets the
        // click listener below read it.
        final ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.topic_list, topics);

        listView.setAdapter(adapter);

        // The ifs are independent rather than chained, so each tap runs all thirty comparisons;
        // because every title is distinct and has its own block, exactly one of them matches.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // With an ArrayAdapter of strings the item is the title itself, so this equals
                // topics[position].
                selectedTopic = listView.getItemAtPosition(position).toString();

                // Index 9 in topics, yet it gets page 1.htm: the first block holds the first page.
                if (selectedTopic.equals("SOIL CONSERVATION")) {

                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/1.htm");
                    // Reads the title back from the adapter; it is the same string already held in
                    // selectedTopic.
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    // Uses the qualified outer instance, since a bare this inside the anonymous
                    // listener would refer to the listener.
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                if (selectedTopic.equals("Mechanism of Erosion")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/2.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // The colon and commas must match the array entry exactly; index 5 opens page
                // 3.htm.
                if (selectedTopic.equals("Soil Erosion: Meaning, Factors, Effects, Types, Causes and Prevention")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/3.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                if (selectedTopic.equals("What Is Erosion?")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/4.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 7, page 5.htm; the leading digit is part of the title text, not a count
                // used by the code.
                if (selectedTopic.equals("4 Major Causes of Soil Erosion")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/5.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 13 in the array but page 6.htm, since pages are numbered in block order.
                if (selectedTopic.equals("10 Major Agricultural Problems of India and their Possible Solutions")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/6.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Second entry in the list, index 1, yet it opens page 7.htm.
                if (selectedTopic.equals("Importance of Rainfall to agriculture")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/7.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 14 goes to page 8.htm; the comma-separated title is compared as one whole
                // string.
                if (selectedTopic.equals("Runoff, erosion and sedimentation: prediction and measurement")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/8.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // A tap on index 15 sends id 15 alongside the URL for page 9.htm.
                if (selectedTopic.equals("Conjunctive use of surface and groundwater")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/9.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // One of the two titles whose index equals its page number: index 10, page 10.htm.
                if (selectedTopic.equals("Controlling Erosion of Soil by Water: 9 Biological Methods")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/10.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 8, sent as id 8, with the URL for page 11.htm.
                if (selectedTopic.equals("Vegetative Barriers for Erosion Control")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/11.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // From this block through Design of Chute Spillway, the page is four below the
                // index: 16→12, 17→13, 18→14, 19→15, 20→16, 21→17. A single-word title still has
                // to match in full, so "trenching" in lower case would not open it.
                if (selectedTopic.equals("Trenching")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/12.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 17, page 13.htm; the question mark is part of the compared text.
                if (selectedTopic.equals("What are contour ditches?")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/13.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 18 sends id 18 with page 14.htm.
                if (selectedTopic.equals("What Is Terrace Farming?")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/14.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 19 in topics; the URL sent is for page 15.htm.
                if (selectedTopic.equals("Grassed Waterways")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/15.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 20 opens page 16.htm in the same asset folder as every other block.
                if (selectedTopic.equals("Design Requirements of Gully Control Structures")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/16.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 21, page 17.htm, the last of the run where the page is four below the
                // index.
                if (selectedTopic.equals("Design of Chute Spillway")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/17.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 12 in the array, page 18.htm: this title sits much earlier in the list
                // than its page number suggests.
                if (selectedTopic.equals("Farm Pond Design and Construction")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/18.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 22, so the detail screen gets id 22 with page 19.htm.
                if (selectedTopic.equals("The Importance of Flood Routing")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/19.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // The trailing space inside the quotes is part of both this literal and the array
                // entry, and trimming only one breaks the match; index 0, page 20.htm.
                if (selectedTopic.equals("What is Planning for Agriculture? ")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/20.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 2 in topics maps to page 21.htm.
                if (selectedTopic.equals("What are the Main Features of the National Agricultural Policy of India?")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/21.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Upper-case title, matched exactly as written; index 23, page 22.htm.
                if (selectedTopic.equals("WATERSHED MANAGEMENT")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/22.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 3, page 23.htm; the leading 6 is title text only.
                if (selectedTopic.equals("6 Main Objectives of Agricultural Geography")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/23.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // The other title whose index equals its page: index 24, page 24.htm.
                if (selectedTopic.equals("Leveling and Grading of Land")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/24.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 11 goes to page 25.htm.
                if (selectedTopic.equals("Examples of Wind Erosion")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/25.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // The pipe characters are plain text in equals, not separators; index 25 opens
                // 26.htm.
                if (selectedTopic.equals("Shelterbelt: Design and Effectiveness | Erosion Control | Soil Management")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/26.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 28 opens page 27.htm, one below its index, while the next block's title
                // sits before it in the array.
                if (selectedTopic.equals("Water: Supply and Sources")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/27.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 26 maps to page 28.htm.
                if (selectedTopic.equals("Agricultural Product Testing")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/28.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Index 27, page 29.htm; it is distinct from "Importance of Rainfall to
                // agriculture" because equals compares whole strings.
                if (selectedTopic.equals("EFFECTIVE RAINFALL")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/29.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

                // Last array entry, index 29, opens the last page, 30.htm; a title added to topics
                // without a block like these would show in the list but open nothing.
                if (selectedTopic.equals("CROP WATER NEEDS")) {
                    Intent detailIntent = new Intent(AdvancedConceptsActivity.this, DetailActivity.class);
                    detailIntent.putExtra("id", position);
                    detailIntent.putExtra("url", "file:///android_asset/Advanced_Concepts/Agriculture_Engg2/30.htm");
                    detailIntent.putExtra("value", (String) adapter.getItem(position));
                    AdvancedConceptsActivity.this.startActivity(detailIntent);
                }

            }
        });

    }
}
