/*
 * Keeps one shared Retrofit client for the content server and runs single requests for screens.
 * The static retrofit() creates the client, its ApiService and its PhotoSearchApi together, and
 * rebuilds all three when AppConfig.apiBaseUrl changes. Every getter goes through it, so the
 * services it returns were made for the current base URL. An instance holds one request's state:
 * load stores the activity, views and observer, shows the progress view and enqueues the call. The
 * callbacks then hide the progress view and either pass the body to the observer or report a
 * failure.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the content server's Retrofit APIs, and runs one request for a screen: the progress
 * view shows while it runs, the parsed body goes to the DataObserver on the main thread, and a
 * failure is reported on the root view. Nothing is delivered once the activity is finishing.
 */
public class PosterLoader implements Callback<Object> {
    /**
     * The cached client and the two services built from it; only retrofit(), which is
     * synchronized, replaces them.
     */
    private static Retrofit retrofit;
    private static ApiService apiService;
    private static PhotoSearchApi photoSearchApi;

    public Activity activity;
    public View root;
    public View progress;
    public DataObserver observer;

    /**
     * Built again when AppConfig.apiBaseUrl changes. Callbacks run on the main looper.
     */
    public static synchronized Retrofit retrofit() {
        // Retrofit requires a base URL ending in "/", so one is added when missing, e.g. ".../api"
        // becomes ".../api/".
        String base = AppConfig.apiBaseUrl.endsWith("/") ? AppConfig.apiBaseUrl : AppConfig.apiBaseUrl + "/";
        // The client is rebuilt only when there is none yet or when the normalised base differs
        // from the one it was built with.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base)) {
            // Retrofit delivers callbacks through this handler, so onResponse and onFailure run on
            // the main thread and may touch views.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(new OkHttpClient())
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            photoSearchApi = retrofit.create(PhotoSearchApi.class);
        }
        return retrofit;
    }

    /**
     * retrofit() is called first so the service returned belongs to the current base URL.
     */
    public static ApiService getApiService() {
        retrofit();
        return apiService;
    }

    /**
     * Alias of getApiService, as are getService and builder.
     */
    public static ApiService getInstance() {
        return getApiService();
    }

    public static ApiService getService() {
        return getApiService();
    }

    public static ApiService builder() {
        return getApiService();
    }

    /**
     * The photo search (search/photos) of the background picker, on the same server.
     */
    public static PhotoSearchApi getPhotoSearchApi() {
        retrofit();
        return photoSearchApi;
    }

    /**
     * The request's context is stored in this instance's fields, which the callbacks read, so use
     * one instance per request.
     */
    public final void load(Activity activity, View root, View progress, Call call, DataObserver observer) {
        this.activity = activity;
        this.root = root;
        this.progress = progress;
        this.observer = observer;
        if (progress != null) {
            CommonUtilsKt.show(progress);
        }
        call.enqueue(this);
    }

    public final void enqueue(Activity activity, View root, View progress, Call call, DataObserver observer) {
        load(activity, root, progress, call, observer);
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // The activity must be set, since it is read unconditionally. If the screen is going away,
        // nothing else happens: the progress view isn't hidden and the observer isn't called.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (progress != null) {
            CommonUtilsKt.hide(progress);
        }
        // A successful status with a null body is still a failure, so the observer only ever
        // receives a non-null body.
        if (!response.isSuccessful() || response.body() == null) {
            showFailure("HTTP " + response.code() + " for " + call.request().url());
            return;
        }
        observer.onDataLoaded(response.body());
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (progress != null) {
            CommonUtilsKt.hide(progress);
        }
        // The throwable and URL only reach the debug log; the user sees the generic message.
        showFailure(t + " for " + call.request().url());
    }

    private void showFailure(String detail) {
        CommonUtilsKt.logDebug("PosterLoader: " + detail);
        String message = "Could not load, please check your connection";
        // A snackbar needs a view attached to a window; a null or detached root falls back to a
        // toast on the activity.
        if (root != null && root.isAttachedToWindow()) {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        } else {
            CommonUtilsKt.showToast(activity, message);
        }
    }
}
