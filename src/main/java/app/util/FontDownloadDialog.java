/*
 * Four constructors put unrelated values into the same nine Object fields, so which methods work
 * depends on the constructor that built the instance. The Activity constructor inflates a layout,
 * checks for its required views and shows a full-screen dialog. It then invokes the callback at
 * once if the font file is already cached and non-empty, or else starts a background task. The
 * settings constructor supplies the CacheStore and TimeSource fields that readCache casts, plus
 * the AtomicReference that getResult reads. The Provider constructor supplies the values that get
 * turns into an Uploader. The view constructor only stores references.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixsara.flyermaker.postermaker.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class FontDownloadDialog implements ResultSource {

    // Each constructor stores different kinds of values in these shared fields.
    public Object context;
    public Object path;
    public Object fontName;
    public Object callback;
    public Object executor;
    public Object progressBar;
    public Object layout;
    public Object viewBinding;
    public Object dialog;

    /**
     * Leaves every field null, so get and getResult throw and readCache returns null.
     */
    public FontDownloadDialog() {}

    /**
     * Returns null if BillingUtils.matches(2, source) holds, if the file is absent or not valid
     * JSON, if parsing yields null, or if the entry has expired. Any exception also gives null,
     * because the outer catch swallows it.
     */
    public final CachedSettings readCache(int source) {
        CachedSettings toReturn = null;
        try {
            if (!BillingUtils.matches(2, source)) {
                CacheStore cachedSettingsIo = (CacheStore) this.executor;
                FileInputStream stream = null;
                JSONObject cachedSettings;
                // Read and JSON errors are turned into a null object here rather than escaping,
                // and the stream is closed in finally on every path.
                try {
                    File file = cachedSettingsIo.file;
                    if (file.exists()) {
                        stream = new FileInputStream(file);
                        cachedSettings = new JSONObject(IoUtils.streamToString(stream));
                    } else {
                        cachedSettings = null;
                    }
                } catch (Exception e) {
                    cachedSettings = null;
                } finally {
                    IoUtils.closeQuietly(stream);
                }

                if (cachedSettings != null) {
                    // The fontName field holds the settings parser from the settings constructor,
                    // not a font name.
                    CachedSettings parsed = ((CacheStore) this.fontName).parse(cachedSettings);
                    if (parsed != null) {
                        cachedSettings.toString();
                        ((TimeSource) this.callback).getClass();
                        // For example, with expiresAtMillis 1000 and a current time of 2000, the
                        // entry is dropped unless BillingUtils.matches(3, source) holds.
                        long timeInMillis = System.currentTimeMillis();
                        // Expired entries are dropped unless expiration is ignored
                        if (!BillingUtils.matches(3, source) && parsed.expiresAtMillis < timeInMillis) {
                            return null;
                        }
                        toReturn = parsed;
                    }
                }
            }
        } catch (Exception e) {
        }

        // Holds the parsed settings only when every check above passed.
        return toReturn;
    }

    /**
     * Every provider field must hold a Provider here, so this is only usable on an instance built by
     * the provider constructor.
     */
    @Override public final Object get() {
        // Each Provider is resolved on every call, so each call builds a new Uploader; layout and
        // viewBinding fill the two Clock parameters in that order.
        return new Uploader(
            (Context) ((Provider) context).get(),
            (Dispatcher) ((Provider) path).get(),
            (EventStore) ((Provider) fontName).get(),
            (WorkScheduler) ((Provider) callback).get(),
            (Executor) ((Provider) executor).get(),
            (SynchronizationGuard) ((Provider) progressBar).get(),
            (Clock) ((Provider) layout).get(),
            (Clock) ((Provider) viewBinding).get(),
            (StorageHelper) ((Provider) dialog).get());
    }

    /**
     * Layout and viewBinding are fixed to the shared clock provider instances rather than
     * taken from arguments.
     */
    public FontDownloadDialog(Provider arg0, Provider arg1, Provider arg2, WorkSchedulerProvider arg3,
            Provider arg4, Provider arg5, Provider arg6) {
        this.context = arg0;
        this.path = arg1;
        this.fontName = arg2;
        this.callback = arg3;
        this.executor = arg4;
        this.progressBar = arg5;
        this.layout = WallClockProvider.INSTANCE;
        this.viewBinding = UptimeClockProvider.INSTANCE;
        this.dialog = arg6;
    }
    /**
     * Any failure, including a missing view or a file error, escapes unchanged through
     * sneakyThrow.
     */
    public FontDownloadDialog(Activity context,String url, String fontName, CallbackHolder mListener) {
        try {
            this.context = context;
            path = url;
            this.fontName = fontName;
            callback = mListener;
            View rootView = context.getLayoutInflater().inflate(R.layout.font_theme_dialog, null, false);
            // missingId always holds the id being looked up, so the exception below names the
            // first view found missing; if progID is absent, it names R.id.progID.
            int missingId = R.id.nativ_ads_wrapper;
            RelativeLayout nativAdsWrapper = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.nativ_ads_wrapper);
            if (nativAdsWrapper != null) {
                missingId = R.id.nativeadplaceholder;
                FrameLayout nativeadplaceholder = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.nativeadplaceholder);
                if (nativeadplaceholder != null) {
                    missingId = R.id.progID;
                    ProgressBar progID = (ProgressBar) ViewFinder.findChildViewById(rootView, R.id.progID);
                    if (progID != null) {
                        missingId = R.id.progresID;
                        TextView progresID = (TextView) ViewFinder.findChildViewById(rootView, R.id.progresID);
                        if (progresID != null) {
                            viewBinding=new ActivityFullScreenBinding((ConstraintLayout) rootView, nativAdsWrapper, nativeadplaceholder, progID, progresID, 5);
                            // The dialog is shown before its content view is set further down.
                            dialog = new Dialog(context);
                            if (!((Dialog) dialog).isShowing()) {
                                ((Dialog) dialog).show();
                            }
                            File fontRoot = new File(context.getCacheDir().getAbsolutePath() + "/font");

                            if (!fontRoot.exists()) {
                                fontRoot.mkdirs();
                            }
                            File fontFile = new File(context.getCacheDir().getAbsolutePath() + "/font/" + fontName);
                            // A zero-length file, such as the placeholder created below, is not
                            // counted as downloaded, so the download runs again.
                            if (fontFile.exists()&&fontFile.length()!=0){
                                CommonUtilsKt.logDebug("is Already Downloaded");

                                ((Function0) callback).invoke();
                            }else {
                                // fontFile and file name the same path; the empty placeholder
                                // exists before the background task starts.
                                fontFile.createNewFile();
                                fontFile.setLastModified(System.currentTimeMillis());
                                File file = new File(fontRoot, fontName);
                                // A new single-thread executor is created for every download and
                                // shut down once its one task has run.
                                ExecutorService executorService = Executors.newSingleThreadExecutor();
                                // The task receives this instance and the target file.
                                executorService.execute(new LoadPostersTask(23, this, file));
                                // shutdown lets the queued task finish while refusing new ones.
                                executorService.shutdown();

                            }



                            ((Dialog) dialog).setContentView(((ActivityFullScreenBinding) viewBinding).getRoot());
                            Window window = ((Dialog) dialog).getWindow();
                            NullChecks.checkNotNull(window);
                            // The dialog fills the screen in both directions.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            Window window2 = ((Dialog) dialog).getWindow();
                            NullChecks.checkNotNull(window2);
                            // A transparent window background leaves only the inflated layout
                            // visible.
                            window2.setBackgroundDrawableResource(android.R.color.transparent);
                            ((Dialog) dialog).setCancelable(true);
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }

            // Reached only when one of the view lookups returned null.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * The arguments are not stored in order: nativeContainer goes into fontName, back into
     * callback and toolbar_title into viewBinding.
     */
    public FontDownloadDialog(LinearLayout rootView, LinearLayout toolbar, ImageView back, ImageView more, ProgressBar progressBar, LinearLayout nativeContainer, TabLayout tab_layout, TextView toolbar_title, ViewPager viewPager) {
        this.context = rootView;
        this.path = toolbar;
        this.callback = back;
        this.executor = more;
        this.progressBar = progressBar;
        this.fontName = nativeContainer;
        this.layout = tab_layout;
        this.viewBinding = toolbar_title;
        this.dialog = viewPager;
    }

    public FontDownloadDialog(Context context, SettingsQuery settingsQuery, TimeSource timeSource, CacheStore settingsParser, CacheStore cachedSettingsIo, SettingsFetcher settingsFetcher, CollectionPolicy collectionPolicy) {
        // viewBinding holds the current settings, starting with defaults built from timeSource;
        // dialog holds a TaskCompletionSource.
        this.viewBinding = new AtomicReference(null);
        this.dialog = new AtomicReference(new TaskCompletionSource());
        this.context = context;
        this.path = settingsQuery;
        this.callback = timeSource;
        this.fontName = settingsParser;
        this.executor = cachedSettingsIo;
        this.progressBar = settingsFetcher;
        this.layout = collectionPolicy;
        ((AtomicReference) this.viewBinding).set(DefaultSettings.create(timeSource));
    }

    /**
     * Only works on an instance from the settings constructor, where viewBinding is an
     * AtomicReference.
     */
    public final CachedSettings getResult() {
        return (CachedSettings) ((AtomicReference) this.viewBinding).get();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast is not checked at runtime, so the original Throwable
        // is thrown; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
