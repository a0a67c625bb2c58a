package unnamed;

import android.os.Handler;
import android.os.Looper;

import in.velrito.agricultureengineering.R;
import in.velrito.agricultureengineering.app.AppController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app. The base URL is the api_base_url string, or the system property
 * api.base.url when that is set. Callbacks run on the main thread.
 */
public class ApiClient {
    private static ApiClient instance;
    private final ApiService apiService;

    private ApiClient() {
        String baseUrl = System.getProperty("api.base.url",
                AppController.getInstance().getString(R.string.api_base_url));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
