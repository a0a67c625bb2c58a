/*
 * Shows a fixed list of crop production topics and, when one is tapped, opens that topic's HTML
 * page from the app's bundled assets in DetailActivity. onCreate inflates the layout, requests a
 * banner ad, binds topicTitles to the ListView through an ArrayAdapter and attaches a click
 * listener. On each tap the listener reads the tapped title and compares it against every known
 * title with exact, case-sensitive equality. For the matching title it starts DetailActivity with
 * the row position, an asset URL and the title itself. The mapping from title to page number
 * exists only in those branches, so list order and file numbering are independent of each other.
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
 * All behavior is set up in onCreate. Between taps the activity keeps only the last tapped title.
 */
public class PrinciplesandPracticesofCropProductionActivity extends AppCompatActivity {


    /**
     * Overwritten on every tap with the tapped row's text and read only inside the click listener,
     * so it always holds the most recent selection.
     */
    private String selectedTopic;
    /**
     * The array order fixes each title's zero-based row position, which is passed on as the "id"
     * extra. Every entry is also matched by exact text in the click listener, so renaming an entry
     * here without changing the matching string there leaves that row doing nothing when tapped.
     * All 31 titles are distinct, so each one matches exactly one branch.
     */
    static final String[] topicTitles = {
            "INTRODUCTION",
            "Crop rotation",
            "Agricultural Equipment and Their Uses",
            "Soil Groups",
            "Soil Formation",
            "Soil tillage",
            "Soil Fertility and Plant Nutrition",
            "Field sanitation",
            "Green manuring",
            "Intercropping",
            "Trap cropping",
            "Cropping System",
            "Grow Beans",
            "Peanuts",
            "Pea",
            "INTRODUCTION TO GROWING SUGARCANE",
            "GROWING POTATOES",
            "Mustard and Rapeseed",
            "Oil seeds",
            "Linseed",
            "Amla",
            "Banana",
            "Guava",
            "Characteristics of weeds",
            "WEED CONTROL",
            "Weed Control Methods",
            "Weed Harmful Effects",
            "Wheat Cultivation",
            "SPICES & CONDIMENTS : Black Pepper Cultivation",
            "Types of Irrigation Systems",
            "Dryland Agriculture and Farmings"

    };
    /**
     * Kept as a field so the anonymous click listener can read rows back through
     * getItemAtPosition.
     */
    private ListView topicList;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The superclass call has to come first so the activity is initialised before the layout
        // is set.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call; otherwise the list and ad views
        // are not yet in the hierarchy and the lookups return null.
        setContentView(R.layout.activity_list_view);

        // Looked up in the layout that was just set; the adapter and click listener below are
        // attached to this view.
        topicList = findViewById(R.id.list_item);

        // The banner is loaded independently of the list: a default request is built and sent, and
        // nothing here reacts to whether it succeeds.
        AdView  mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The topic level is read but does not change the list shown
        getIntent().getExtras().getString("topic_level");

        // The adapter inflates R.layout.topic_list for each row and fills it with one topicTitles
        // string. With this constructor, ArrayAdapter requires that layout's root to be a
        // TextView. The variable is final so the anonymous listener can call getItem on it.
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this, R.layout.topic_list, topicTitles);

        // From this point the list shows all 31 titles in array order, from row 0 "INTRODUCTION"
        // to row 30 "Dryland Agriculture and Farmings".
        topicList.setAdapter(adapter);

        // i is the zero-based position of the tapped row and l is its row id, which is unused.
        // Every branch below forwards i unchanged as "id".
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs on each tap. Exactly one of the 31 branches below matches, because each title
            // appears once in the array and once in the branches.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItemAtPosition returns the adapter's String at i, so this is the same text as
                // topicTitles[i]; toString just produces the String to compare.
                selectedTopic = topicList.getItemAtPosition(i).toString();

                // equals compares the whole string, so this matches only the first row and not
                // "INTRODUCTION TO GROWING SUGARCANE". Row 0 opens 1.htm, so the "id" extra and
                // the file number already differ by one here.
                if (selectedTopic.equals("INTRODUCTION")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    // The extra carries the zero-based list position, not the page number used in
                    // the URL.
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/1.htm");
                    // The extra holds the same text as selectedTopic, read again from the adapter
                    // at the same position.
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                // The branches are separate ifs rather than else-ifs, so every comparison still
                // runs after a match. Because titles are unique, only one Intent is started per
                // tap. Row 2 maps to 2.htm.
                if (selectedTopic.equals("Agricultural Equipment and Their Uses")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/2.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Soil Groups")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/3.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                // Row 4 opens 4.htm. Here list position and file number happen to coincide.
                if (selectedTopic.equals("Soil Formation")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/4.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                // Row 6 in the list opens 5.htm; the page numbers follow branch order, not array
                // order.
                if (selectedTopic.equals("Soil Fertility and Plant Nutrition")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/5.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // "Crop rotation" is row 1 but opens 6.htm, so a tap there sends id 1 with page 6.
                if (selectedTopic.equals("Crop rotation")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/6.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Field sanitation")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/7.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Green manuring")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/8.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Intercropping")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/9.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // "Soil tillage" is row 5 in the list and opens 10.htm, which is out of step with
                // its neighbours on both sides.
                if (selectedTopic.equals("Soil tillage")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/10.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Trap cropping")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/11.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Row 11 opens 12.htm. From "Field sanitation" through "Guava", each file number
                // is the row position plus one.
                if (selectedTopic.equals("Cropping System")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/12.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Grow Beans")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/13.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Peanuts")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/14.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Pea")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/15.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // This title starts with "INTRODUCTION" but differs from row 0 in full, so only
                // this branch matches it. Row 15 opens 16.htm.
                if (selectedTopic.equals("INTRODUCTION TO GROWING SUGARCANE")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/16.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("GROWING POTATOES")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/17.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selectedTopic.equals("Mustard and Rapeseed")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/18.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Oil seeds")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/19.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Linseed")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/20.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Row 20 opens 21.htm, following the same plus-one pattern.
                if (selectedTopic.equals("Amla")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/21.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Banana")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/22.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("Guava")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/23.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Row 23 opens 24.htm. After "WEED CONTROL" at row 24, which opens 25.htm, the
                // pattern breaks for the weed topics.
                if (selectedTopic.equals("Characteristics of weeds")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/24.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selectedTopic.equals("WEED CONTROL")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/25.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // "Weed Harmful Effects" is row 26 and opens 26.htm. This branch and the next two
                // use the row position itself as the file number.
                if (selectedTopic.equals("Weed Harmful Effects")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/26.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Row 27 opens 27.htm.
                if (selectedTopic.equals("Wheat Cultivation")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/27.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // The '&' and ':' in this title must match exactly for the branch to fire. Row 28
                // opens 28.htm.
                if (selectedTopic.equals("SPICES & CONDIMENTS : Black Pepper Cultivation")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/28.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // "Weed Control Methods" sits at row 25 in the list but opens 29.htm, so its id
                // extra is 25 while its page is 29.
                if (selectedTopic.equals("Weed Control Methods")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/29.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Row 29 opens 30.htm.
                if (selectedTopic.equals("Types of Irrigation Systems")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/30.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // This is the last row, row 30, and it opens 31.htm, the highest page number used.
                // A title added to the array without a matching branch here shows in the list but
                // opens nothing when tapped.
                if (selectedTopic.equals("Dryland Agriculture and Farmings")){
                    Intent intent = new Intent(PrinciplesandPracticesofCropProductionActivity.this, DetailActivity.class);
                    intent.putExtra("id",i);
                    intent.putExtra("url","file:///android_asset/principles_and_practices_of_crop_production/31.htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
            }
        });


    }
}
