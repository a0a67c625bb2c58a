package in.velrito.agricultureengineering.app;

import android.app.Application;

/**
 * Keeps the application instance for the helpers that take no context.
 */
public class AppController extends Application {
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }
}
