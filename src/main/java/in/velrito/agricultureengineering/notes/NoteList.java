package in.velrito.agricultureengineering.notes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.velrito.agricultureengineering.R;

import java.util.ArrayList;

/**
 * The user's notes, with an input to add one. They are kept as a JSON string list under "notes"
 * in the "PREFERENCES_NAME" preferences, as DetailActivity keeps its favourites.
 */
public class NoteList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);

        final SharedPreferences preferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
        String json = preferences.getString("notes", null);
        final ArrayList<String> notes = json != null
                ? new Gson().<ArrayList<String>>fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType())
                : new ArrayList<String>();

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item, notes);
        ListView listView = findViewById(R.id.note_list);
        listView.setAdapter(adapter);

        final EditText input = findViewById(R.id.note_input);
        findViewById(R.id.note_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = input.getText().toString().trim();
                // The adapter writes through to notes, which is then saved whole.
                adapter.add(note);
                preferences.edit().putString("notes", new Gson().toJson(notes)).apply();
                input.setText("");
            }
        });
    }
}
