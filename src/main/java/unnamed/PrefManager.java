package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values kept for the user in one preferences file (e.g. the commenter's name and
 * email).
 */
public class PrefManager {
    private final SharedPreferences preferences;

    private PrefManager(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefManager getInstance(Context context) {
        return new PrefManager(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
