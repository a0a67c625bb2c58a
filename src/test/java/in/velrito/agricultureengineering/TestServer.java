package in.velrito.agricultureengineering;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import unnamed.ApiClient;

/**
 * Starts the server replacement once per test run, seeded with stubs/server/posts.json, and points
 * the app at it through api.base.url.
 */
public final class TestServer {
    private TestServer() {
    }

    public static synchronized void start() {
        if (System.getProperty("api.base.url") != null) {
            return;
        }
        try {
            int port = ApiServer.start(0, "stubs/server/posts.json").getAddress().getPort();
            System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Points the app's next ApiClient at baseUrl.
     */
    public static void pointClientAt(String baseUrl) throws ReflectiveOperationException {
        System.setProperty("api.base.url", baseUrl);
        Field client = ApiClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /**
     * Runs the main looper until the condition holds: server answers and task results arrive
     * there.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The shown TextView in the tree that holds the text (e.g. a Snackbar's message), or null.
     */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
