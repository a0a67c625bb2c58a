/*
 * Robolectric test that a note typed into NoteList and added appears in its list and clears the
 * input. The note must also be saved as a JSON array string under the key notes in the
 * PREFERENCES_NAME shared preferences and be read back by a second NoteList.
 */
package in.velrito.agricultureengineering.notes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;

import in.velrito.agricultureengineering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoteListTest {

    /** An added note is listed and is still there in a new NoteList. */
    @Test
    public void addedNoteIsListedAndKept() {
        NoteList first = Robolectric.buildActivity(NoteList.class).setup().get();
        EditText input = first.findViewById(R.id.note_input);
        input.setText("Check the tractor hitch");
        first.findViewById(R.id.note_add).performClick();
        ListView list = first.findViewById(R.id.note_list);
        assertEquals(1, list.getCount());
        assertEquals("Check the tractor hitch", list.getItemAtPosition(0));
        assertEquals("", input.getText().toString());
        // The whole list is saved as one JSON array of strings, here holding a single element.
        assertEquals("[\"Check the tractor hitch\"]", first.getSharedPreferences("PREFERENCES_NAME",
                Context.MODE_PRIVATE).getString("notes", null));

        // A second activity in the same test shares the shared preferences, so its row must come
        // from storage.
        NoteList again = Robolectric.buildActivity(NoteList.class).setup().get();
        ListView kept = again.findViewById(R.id.note_list);
        assertEquals(1, kept.getCount());
        assertEquals("Check the tractor hitch", kept.getItemAtPosition(0));
    }
}
