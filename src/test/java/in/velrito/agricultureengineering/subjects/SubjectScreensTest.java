/*
 * Robolectric test that walks each subject screen in SCREENS, starting it with its grid position
 * as the id extra, and clicks every topic row. Each click must start DetailActivity with the row
 * index as id, the topic as value, and an asset url. That asset's page title must match the topic.
 * titleOf reads the page from the app's assets and decodes its title. The set of distinct URLs
 * then counts the pages reached across all subjects.
 */
package in.velrito.agricultureengineering.subjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;


import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.activity.DetailActivity;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubjectScreensTest {

    /** In the order of the home screen's subject grid, whose position is the "id" extra. */
    private static final Class<?>[] SCREENS = {
            GeneralConceptsActivity.class, AdvancedConceptsActivity.class,
            EngineeringMechanicsActivity.class, FarmPowerActivity.class,
            HydrologyandWaterResourcesEngineeringActivity.class,
            IrrigationandDrainageEngineeringActivity.class,
            PrinciplesandPracticesofCropProductionActivity.class,
            PrinciplesofAgriculturalEngineeringActivity.class,
            SoilScienceandEngineeringActivity.class, TractorSystemsandControlsActivity.class};

    /** Every screen lists its topics, and every row opens DetailActivity on its own page. */
    @Test
    public void eachSubjectListsTopicsAndOpensTheirPages() throws Exception {
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < SCREENS.length; i++) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), SCREENS[i])
                    .putExtra("id", i);
            Activity screen = Robolectric.buildActivity((Class<Activity>) SCREENS[i], start)
                    .setup().get();
            ListView list = screen.findViewById(R.id.list_item);
            // Builds row 0's view directly from the adapter, without layout, and expects it to be
            // a TextView showing the item's own string.
            TextView firstRow = (TextView) list.getAdapter().getView(0, null, list);
            assertEquals(list.getItemAtPosition(0), firstRow.getText().toString());

            for (int row = 0; row < list.getCount(); row++) {
                String topic = (String) list.getItemAtPosition(row);
                // performItemClick calls the list's item click listener for that row, as a tap
                // would.
                shadowOf(list).performItemClick(row);
                Intent detail = shadowOf(screen).getNextStartedActivity();
                // The failure message names the screen and the topic, so a row that starts nothing
                // is easy to find.
                assertNotNull(SCREENS[i].getSimpleName() + ": " + topic, detail);
                assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
                assertEquals(row, detail.getIntExtra("id", -1));
                assertEquals(topic, detail.getStringExtra("value"));
                // The page exists and is that topic's own page.
                String url = detail.getStringExtra("url");
                assertTrue(url, url.startsWith("file:///android_asset/"));
                assertEquals(url, topic, titleOf(url.substring("file:///android_asset/".length())));
                // A set, so a page reached from more than one row is counted once.
                pages.add(url);
            }
        }
        // 322 rows: Tractor systems lists one title twice, both rows opening the same page.
        assertEquals(321, pages.size());
    }

    private static String titleOf(String asset) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset);
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            String page = s.next();
            // 7 is the length of "<title>", so this takes the text between the first opening and
            // closing title tags.
            String title = page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>"));
            // Decodes HTML entities, so a title written as "Soil &amp; Water" compares equal to
            // the row text "Soil & Water".
            return Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString();
        }
    }
}
