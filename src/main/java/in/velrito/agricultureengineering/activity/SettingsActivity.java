/*
 * Shows the preference screen defined in R.xml.preferences. onCreate places a SettingsFragment as
 * the window content, and the fragment inflates the preferences from that resource. The activity
 * extends AppCompatActivity rather than BaseActivity, so it has neither the shared toolbar nor the
 * notification back handling.
 */
package in.velrito.agricultureengineering.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import in.velrito.agricultureengineering.R;

/**
 * Holds the pref_online switch that the subject grid reads.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android.R.id.content is the window's content root, so no layout file is needed to host
        // the fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new SettingsFragment())
                .commit();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey selects a nested screen by its key; when it is null the whole file is shown.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
