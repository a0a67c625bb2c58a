/*
 * Static helpers for user messages and server text: a short toast, long snackbars for a failed
 * load and for a missing connection, and conversion of HTML to plain text. A snackbar needs an
 * anchor view inside the shown layout; the context is used for strings and for the toast.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import in.velrito.agricultureengineering.R;

public class AppMessages {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delegates to the toast, so every caller of showMessage gets a short toast.
     */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showLoadFailed(Context context, View view) {
        Snackbar.make(view, context.getString(R.string.load_failed), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the warning only when there is no connection.
     */
    public static void showNetworkWarning(Context context, View view) {
        // The check lives here, so callers can call this unconditionally after starting a request.
        if (!NetworkUtils.isConnected()) {
            Snackbar.make(view, context.getString(R.string.no_network), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Server texts arrive as HTML.
     */
    public static CharSequence formatText(String text) {
        // fromHtml strips tags and decodes entities, toString drops the styling, and trim removes
        // the trailing newlines that block tags leave; for example "<p>Soil &amp; water</p>"
        // becomes "Soil & water".
        return text == null ? "" : Html.fromHtml(text).toString().trim();
    }
}
