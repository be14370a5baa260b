package com.ixsara.flyermaker.postermaker.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixsara.flyermaker.postermaker.model.AddClass;
import com.ixsara.flyermaker.postermaker.model.Poster;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.util.AppConfig;
import app.util.AppFlags;
import app.util.PlayBillingClient;
import app.util.PosterLoader;
import app.util.PremiumState;

/**
 * The app's shared state: preferences, the configuration loaded from the content server (ad
 * units and ad patterns), the liked and recent posters, analytics and billing.
 */
public class MyManager {
    public static final String LIKED_KEY = "like list data";
    public static final String RECENT_KEY = "recent list data";

    public static final MyManager instance = new MyManager();
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static FirebaseAnalytics analytics;
    public static PlayBillingClient billingClient;
    /**
     * Each command is posted to the main looper, so it runs later on the UI thread even when
     * called from the main thread.
     */
    public static final Executor mainExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Insertion order is kept, and it is saved with the map, so the oldest entries come first.
     */
    private static final LinkedHashMap<String, Poster> likedPosters = new LinkedHashMap<>();
    private static final LinkedHashMap<String, Poster> recentItems = new LinkedHashMap<>();

    /**
     * The app-open ad on screen, if any.
     */
    public Object currentAd;
    private AddClass config = new AddClass();
    private Runnable billingListener;

    public static MyManager getInstance() {
        return instance;
    }

    /**
     * Runs at startup, before any screen: opens the preferences, reads the liked and recent
     * posters, asks billing for the purchase state, reads the content server address and loads
     * the app's configuration from it.
     */
    public static void init(Context context) {
        // The application context is kept so that the static fields hold on to no activity.
        Context app = context.getApplicationContext();
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
        analytics = FirebaseAnalytics.getInstance(app);
        // This must come after prefs is opened, because readPosters reads from it.
        readPosters(LIKED_KEY, likedPosters);
        readPosters(RECENT_KEY, recentItems);
        billingClient = new PlayBillingClient(app);
        billingClient.queryPurchases();
        // The server address has to be read before loadConfig, whose failure log names it.
        AppConfig.init(app);
        // This blocks the calling thread for up to 15 s.
        instance.loadConfig();
    }

    private static void readPosters(String key, LinkedHashMap<String, Poster> into) {
        // Clearing first makes a second read replace the entries rather than merge with them.
        into.clear();
        String json = prefs.getString(key, "");
        // An empty value means nothing has been saved under this key yet.
        if (json.isEmpty()) {
            return;
        }
        LinkedHashMap<String, Poster> saved = new Gson().fromJson(json, new TypeToken<LinkedHashMap<String, Poster>>() {
        }.getType());
        // A stored JSON null parses to null and leaves the map empty.
        if (saved != null) {
            into.putAll(saved);
        }
    }

    /**
     * Fetches the configuration (POST config) on a worker thread and waits up to 15 s for it.
     * On success AppConfig.configKey holds it as JSON; otherwise it stays empty and the screens
     * show the restart dialog.
     */
    public void loadConfig() {
        // A new executor is made for each call and is always shut down in finally.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<AddClass> result = executor.submit(() -> {
                JSONObject body = new JSONObject();
                body.put("timestamp", System.currentTimeMillis());
                return PosterLoader.getApiService().getConfig(AppFlags.toRequestBody(body)).execute().body();
            });
            // A timeout, a failed request or an interruption throws here and is handled by the
            // catch below.
            AddClass loaded = result.get(15, TimeUnit.SECONDS);
            // A null body leaves both config and configKey as they were before the call.
            if (loaded != null) {
                config = loaded;
                AppConfig.configKey = new Gson().toJson(loaded);
            }
        } catch (Exception e) {
            Log.w("MyManager", "No configuration from " + AppConfig.apiBaseUrl, e);
        } finally {
            // shutdownNow interrupts a request that is still running after the timeout.
            executor.shutdownNow();
        }
    }

    public String getB1() {
        return config.getB1();
    }

    public String getB2() {
        return config.getB2();
    }

    public String getN1() {
        return config.getN1();
    }

    public String getN2() {
        return config.getN2();
    }

    public String getR1() {
        return config.getR1();
    }

    /**
     * One character per interstitial place, "1" to show an ad there.
     */
    public String getInterPtn() {
        return config.getInterPtn();
    }

    /**
     * One character per list, "1" to put native ads in it.
     */
    public String getNativePtn() {
        return config.getNativePtn();
    }

    /**
     * A native ad after every this many items.
     */
    public int getNativeAdIndex() {
        return config.getNativeAdIndex();
    }

    /**
     * The ad units the configuration sets.
     */
    public static List<String> getAdList() {
        AddClass c = instance.config;
        List<String> list = new ArrayList<>();
        // Empty units are skipped. The list keeps this order.
        for (String unit : new String[]{c.getO1(), c.getO2(), c.getB1(), c.getB2(), c.getI1(), c.getI2(), c.getN1(), c.getN2(), c.getR1()}) {
            if (!unit.isEmpty()) {
                list.add(unit);
            }
        }
        return list;
    }

    /**
     * Liked posters by image url, saved under LIKED_KEY.
     */
    public static LinkedHashMap<String, Poster> getLikedPosters() {
        return likedPosters;
    }

    /**
     * Recently opened posters by image url, oldest first, saved under RECENT_KEY.
     */
    public static LinkedHashMap<String, Poster> getRecentItems() {
        return recentItems;
    }

    /**
     * Records an opened poster as the most recent one (each poster once) and saves the list.
     */
    public static void addRecent(Poster poster) {
        // Putting a key that already exists keeps its old position in a LinkedHashMap. Removing it
        // first moves the poster to the end, the newest place.
        recentItems.remove(poster.getImgurl());
        recentItems.put(poster.getImgurl(), poster);
        // Before init there is no editor, so the change stays in memory only.
        if (editor != null) {
            // The whole map is rewritten on each call. apply saves in the background.
            editor.putString(RECENT_KEY, new Gson().toJson(recentItems)).apply();
        }
    }

    /**
     * Logs an analytics event with one "value" parameter.
     */
    public static void logEvent(String event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        // Events logged before init are dropped.
        if (analytics != null) {
            analytics.logEvent(event, bundle);
        }
    }

    /**
     * The listener runs on the main thread whenever billing reports the purchase state; billing
     * is asked again at once, so a new listener hears the current state.
     */
    public void setOnBillingListener(Runnable listener) {
        // Only one listener is held; setting a new one replaces the previous one.
        billingListener = listener;
        if (billingClient != null) {
            billingClient.queryPurchases();
        }
    }

    /**
     * Called by billing with whether an active purchase exists.
     */
    public void setPurchased(boolean purchased) {
        // The premium flag is set at once on the caller's thread, before the listener runs.
        PremiumState.isPremium = purchased;
        // The field is read once, so the listener that was set at this moment is the one posted.
        Runnable listener = billingListener;
        if (listener != null) {
            mainExecutor.execute(listener);
        }
    }
}
