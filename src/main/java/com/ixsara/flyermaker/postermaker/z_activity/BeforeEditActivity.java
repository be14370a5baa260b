/*
 * Parses the Poster passed in as JSON, records it as a recent poster and fetches its MyLayout
 * through PosterLoader. Once the layout arrives, one worker thread downloads the layout's images
 * into the cache and points the layout at them, then goes through its font list and downloads each
 * font not already cached. Progress text and the font loader run on the UI thread, and the worker
 * is shut down when the activity is destroyed.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AppConfig;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import app.util.NullChecks;
import app.util.DispatchRunnable;
import app.util.PosterLoader;
import app.util.TemplateFontLoader;
import app.util.UiActionRunnable;

/**
 * Prepares a template before editing: fetches its MyLayout ("my poster data" is the Poster JSON),
 * copies its images and fonts from the content server into the cache, then opens MainActivity with
 * "Json data of poster".
 */
public class BeforeEditActivity extends BaseActivity {
    public static int requestCode = 0;

    public MyLayout templateLayout;
    public TemplateFontLoader fontLoader;
    public TemplateFontLoader loader;
    public int loadedCount = 0;

    public TextView tvProgress;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.configKey.trim().isEmpty()) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        setContentView(R.layout.activity_before_edit);
        tvProgress = findViewById(R.id.tvProgress);
        // Both fields hold the same TemplateFontLoader, and the worker uses it through loader.
        loader = fontLoader = new TemplateFontLoader(this);
        Poster poster = null;
        // A malformed or missing extra is recorded instead of crashing, and poster stays null so
        // the check below closes the screen.
        try {
            poster = CommonUtilsKt.getGsonInstance().fromJson(getIntent().getStringExtra("my poster data"), Poster.class);
        } catch (Exception e) {
            CommonUtilsKt.recordException(e);
        }
        if (poster == null || poster.getJsonUrl() == null) {
            CommonUtilsKt.showToast(this, "This poster can't be opened");
            finish();
            return;
        }
        // The poster is saved to the recent list before its template loads, so it shows up there
        // even if loading fails.
        MyManager.addRecent(poster);
        View root = findViewById(R.id.rootBeforeEdit);
        new PosterLoader().load(this, root, findViewById(R.id.progressBar), PosterLoader.getApiService().getTemplate(poster.getJsonUrl()),
                data -> onTemplateLoaded((MyLayout) data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending work and interrupts the worker when the screen closes partway through the
        // downloads.
        executor.shutdownNow();
    }

    public void onTemplateLoaded(MyLayout layout) {
        templateLayout = layout;
        // All downloads run one after another on the single worker, off the UI thread: images
        // first, then fonts.
        executor.execute(() -> {
            cacheImages(layout);
            List<String> fonts = layout.getFontList();
            if (fonts == null || fonts.isEmpty()) {
                // With no fonts, the loader is started at once with null.
                runOnUiThread(() -> loader.start(null));
                return;
            }
            // Shows "0 / total" before the first font is handled.
            runOnUiThread(() -> showProgress(0, fonts.size()));
            for (String font : fonts) {
                // Each font keeps its server path under the cache folder, so "fonts/a.ttf" becomes
                // cache/fonts/a.ttf, and its parent folders are created first.
                File file = new File(getCacheDir(), font);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // A non-empty file counts as already cached and only posts UiActionRunnable to the
                // UI thread. Otherwise DispatchRunnable runs right here on the worker with the
                // base URL plus the font path.
                if (file.length() > 0) {
                    runOnUiThread(new UiActionRunnable(this, 21));
                } else {
                    new DispatchRunnable(this, AppConfig.apiBaseUrl + font, file, 6).run();
                }
            }
        });
    }

    /**
     * Downloads the template's images (item sources and the background) into cache/template and
     * points the layout at the local copies; an image that fails stays on its server address.
     */
    public void cacheImages(MyLayout layout) {
        File dir = new File(getCacheDir(), "template");
        dir.mkdirs();
        if (layout.getChildren() != null) {
            for (Child child : layout.getChildren()) {
                // Only children of type "ImageFilterView" that have a source are downloaded.
                if ("ImageFilterView".equals(child.getType()) && child.getSrc() != null) {
                    String local = download(child.getSrc(), dir);
                    if (local != null) {
                        child.setSrc(local);
                    }
                }
            }
        }
        String background = layout.getBackground();
        // A background starting with "#" is a colour and is left as it is.
        if (background != null && !background.startsWith("#")) {
            String local = download(background, dir);
            if (local != null) {
                layout.setBackground(local);
            }
        }
    }

    private String download(String url, File dir) {
        // A source that doesn't start with "http" returns null, so the caller leaves it unchanged.
        if (!url.startsWith("http")) {
            return null;
        }
        // The file is named after the last path segment, so ".../img/bg.png" becomes
        // template/bg.png, and two URLs ending in the same name write to the same file.
        File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            NullChecks.copyStream(in, out);
            return "file://" + file.getAbsolutePath();
        } catch (Exception e) {
            CommonUtilsKt.recordException(e);
            // Deletes the partly written file, and null keeps the server address in the layout.
            file.delete();
            return null;
        }
    }

    public void showProgress(int loaded, int total) {
        // tvProgress is only set once onCreate gets past the configuration check.
        if (tvProgress != null) {
            tvProgress.setText("Loading fonts " + loaded + " / " + total);
        }
    }
}
