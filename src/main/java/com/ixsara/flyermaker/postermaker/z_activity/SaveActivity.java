/*
 * Displays a bitmap handed over through the static AppFlags.savedBitmap slot, with a summary line
 * built from the height, width, type and size intent extras. It also wires the image buttons and
 * the toolbar icon to SaveClickListener instances, each with its own integer tag. onCreate first
 * checks AppConfig.configKey, then inflates activity_save and looks up every required child,
 * throwing a NullPointerException that names the first one absent. Once the screen is bound, it
 * starts an in-app review request through ReviewManager and ReviewClient. The request's outcome,
 * whether success or failure, always reaches a CallbackDispatcher. Leaving with back clears the
 * shared bitmap slot.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import util.ActivitySaveBinding;
import app.util.AppConfig;
import app.util.AppFlags;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import util.ConnectionCompleteListener;
import util.PlayCoreLogger;
import util.Preconditions;
import util.ReviewClient;
import util.ReviewConnection;
import util.ReviewException;
import util.ReviewManager;
import util.ReviewRunnable;
import util.SaveClickListener;
import app.util.StringUtils;
import app.util.CallbackDispatcher;
import app.util.ToolbarBinding;
import app.util.ViewFinder;

public final class SaveActivity extends BaseActivity {
    public static final int $stable;
    public String size;
    /**
     * Holds the same reference that was in AppFlags.savedBitmap when onCreate ran, and keeps it
     * even after onBackPressed clears the shared slot.
     */
    public Bitmap bitmap;
    public String height;
    /**
     * Assigned only after every child view lookup in onCreate succeeds; the null check further
     * down guards reads of it.
     */
    public ActivitySaveBinding binding;
    public String type;
    public String filepath;
    public String width;

    static {
        $stable = 0;
    }

    /**
     * The shared slot is cleared after the superclass has handled back, so the bitmap does not
     * linger in the static field once this screen is left by back.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppFlags.savedBitmap = null;
    }

    /**
     * Either shows the error dialog and returns without setting any content view, or binds the
     * whole screen, fills it from the intent and AppFlags, and fires the review request. Any
     * absent child view ends in an exception instead.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When this check holds, nothing is inflated and no content view is set, so the screen
        // shows only the error dialog.
        if (StringUtils.isEqualOrEmpty(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        // Inflated without a parent so the root can be handed to setContentView itself further
        // down.
        View view = getLayoutInflater().inflate(R.layout.activity_save, null, false);
        // Each lookup first sets missingId to the id it is about to search for. If that lookup
        // returns null, control falls out of the nesting with missingId still naming it.
        int missingId = R.id.fbID;
        ImageFilterView fbView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.fbID);
        if (fbView != null) {
            missingId = R.id.homeID;
            ImageFilterView homeView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.homeID);
            if (homeView != null) {
                missingId = R.id.imgID;
                ImageFilterView imgView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.imgID);
                if (imgView != null) {
                    missingId = R.id.insta;
                    ImageFilterView instaView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.insta);
                    if (instaView != null) {
                        missingId = R.id.linkedInID;
                        ImageFilterView linkedInView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.linkedInID);
                        if (linkedInView != null) {
                            missingId = R.id.printID;
                            ImageFilterView printView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.printID);
                            if (printView != null) {
                                missingId = R.id.rateID;
                                ImageFilterView rateView = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.rateID);
                                if (rateView != null) {
                                    missingId = R.id.saveToolID;
                                    View saveToolView = ViewFinder.findChildViewById(view, R.id.saveToolID);
                                    if (saveToolView != null) {
                                        // The toolbar is a nested layout, so its own binding
                                        // supplies the icon and label used below.
                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(saveToolView);
                                        missingId = R.id.shareID;
                                        ImageFilterView shareView = (ImageFilterView) ViewFinder.findChildViewById(view,
                                                R.id.shareID);
                                        if (shareView != null) {
                                            missingId = R.id.sizetv;
                                            TextView sizeView = (TextView) ViewFinder.findChildViewById(view, R.id.sizetv);
                                            if (sizeView != null) {
                                                missingId = R.id.twitterID;
                                                ImageFilterView twitterView = (ImageFilterView) ViewFinder.findChildViewById(view,
                                                        R.id.twitterID);
                                                if (twitterView != null) {
                                                    missingId = R.id.wsID;
                                                    ImageFilterView wsView = (ImageFilterView) ViewFinder.findChildViewById(view,
                                                            R.id.wsID);
                                                    if (wsView != null) {
                                                        LinearLayout layout;
                                                        // The root of activity_save is cast to LinearLayout;
                                                        // a different root type would raise
                                                        // ClassCastException here.
                                                        LinearLayout contentView = layout = (LinearLayout) view;
                                                        binding = new ActivitySaveBinding(layout, fbView,
                                                                homeView, imgView, instaView, linkedInView, printView, rateView, toolbarBinding, shareView,
                                                                sizeView, twitterView, wsView);
                                                        setContentView(contentView);
                                                        // Extras not present in the intent come back as null
                                                        // and are kept as null in these fields.
                                                        height = getIntent().getStringExtra("height");
                                                        width = getIntent().getStringExtra("width");
                                                        type = getIntent().getStringExtra("type");
                                                        size = getIntent().getStringExtra("size");
                                                        filepath = getIntent().getStringExtra("filepath");
                                                        // Reads the shared static slot rather than an extra,
                                                        // so a bitmap must have been stored there before
                                                        // this activity starts. A null slot just leaves the
                                                        // image view empty.
                                                        Bitmap savedBitmap = bitmap = AppFlags.savedBitmap;
                                                        ActivitySaveBinding saveBinding = binding;
                                                        if (saveBinding == null) {
                                                            Preconditions.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ImageFilterView) saveBinding.imgID)
                                                                .setImageBitmap(savedBitmap);
                                                        ((ImageFilterView) saveBinding.fbID)
                                                                .setOnClickListener(new SaveClickListener(this, 0));
                                                        ((ImageView) ((ToolbarBinding) saveBinding.saveToolID).icon)
                                                                .setOnClickListener(new SaveClickListener(this, 1));
                                                        // For example, type "PNG", width "1080", height
                                                        // "1920" and size "2.4 MB" give "PNG - 1080 x 1920
                                                        // px - 2.4 MB". A missing extra shows up as the text
                                                        // "null" in its place.
                                                        String sizeText = type + " - " + width
                                                                + " x " + height + " px - "
                                                                + size;
                                                        ((TextView) saveBinding.sizetv).setText(sizeText);
                                                        ((TextView) ((ToolbarBinding) saveBinding.saveToolID).label)
                                                                .setText("Share");
                                                        ((ImageFilterView) saveBinding.homeID)
                                                                .setOnClickListener(new SaveClickListener(this, 2));
                                                        // Sharing and printing targets are hidden for PDF output
                                                        ((ImageFilterView) saveBinding.insta)
                                                                .setVisibility(Preconditions.areEqual(type,
                                                                "PDF") ? View.GONE : View.VISIBLE);
                                                        ((ImageFilterView) saveBinding.linkedInID)
                                                                .setVisibility(Preconditions.areEqual(type,
                                                                "PDF") ? View.GONE : View.VISIBLE);
                                                        ((ImageFilterView) saveBinding.printID)
                                                                .setVisibility(Preconditions.areEqual(type,
                                                                "PDF") ? View.GONE : View.VISIBLE);
                                                        ((ImageFilterView) saveBinding.twitterID)
                                                                .setVisibility(Preconditions.areEqual(type,
                                                                "PDF") ? View.GONE : View.VISIBLE);
                                                        ((ImageFilterView) saveBinding.wsID)
                                                                .setVisibility(Preconditions.areEqual(type,
                                                                "PDF") ? View.GONE : View.VISIBLE);
                                                        ((ImageFilterView) saveBinding.insta)
                                                                .setOnClickListener(new SaveClickListener(this, 3));
                                                        ((ImageFilterView) saveBinding.linkedInID)
                                                                .setOnClickListener(new SaveClickListener(this, 4));
                                                        ((ImageFilterView) saveBinding.printID)
                                                                .setOnClickListener(new SaveClickListener(this, 5));
                                                        ((ImageFilterView) saveBinding.twitterID)
                                                                .setOnClickListener(new SaveClickListener(this, 6));
                                                        ((ImageFilterView) saveBinding.wsID)
                                                                .setOnClickListener(new SaveClickListener(this, 7));
                                                        ((ImageFilterView) saveBinding.rateID)
                                                                .setOnClickListener(new SaveClickListener(this, 8));
                                                        ((ImageFilterView) saveBinding.shareID)
                                                                .setOnClickListener(new SaveClickListener(this, 9));
                                                        com.google.gson.Gson gson = CommonUtilsKt.gson;
                                                        // Ask the Play Store for an in-app review
                                                        Context applicationContext = getApplicationContext();
                                                        // Falls back to the activity itself when no
                                                        // application context is available, so ReviewClient
                                                        // always receives a non-null context.
                                                        Context context = applicationContext == null ? this
                                                                : applicationContext;
                                                        // ReviewManager keeps the client it is given, and
                                                        // the code below reads it back through
                                                        // reviewManager.client.
                                                        ReviewClient client = new ReviewClient(context);
                                                        ReviewManager reviewManager = new ReviewManager(client);
                                                        ReviewClient reviewClient = reviewManager.client;
                                                        // The logger is shared statically by all
                                                        // ReviewClient instances.
                                                        PlayCoreLogger logger = ReviewClient.logger;
                                                        logger.log("requestInAppReview (%s)",
                                                                reviewClient.packageName);
                                                        Task task;
                                                        // A null connection means the client has no service
                                                        // binding, and the request fails at once instead of
                                                        // being queued.
                                                        if (reviewClient.connection == null) {
                                                            Object[] args = new Object[0];
                                                            // The message is only
                                                            // formatted when PlayCore error logging is enabled.
                                                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                                                PlayCoreLogger.formatMessage(logger.tag,
                                                                        "Play Store app is either not installed or not the official version",
                                                                        args);
                                                            }
                                                            // An already-failed task still flows into the
                                                            // listener attached after this branch, so the
                                                            // dispatcher sees the failure too.
                                                            task = Tasks.forException(new ReviewException());
                                                        } else {
                                                            // This source yields the task returned to the
                                                            // caller, and it is what the queued request
                                                            // completes.
                                                            TaskCompletionSource source = new TaskCompletionSource<>();
                                                            ReviewConnection connection = reviewClient.connection;
                                                            // Built here but not run directly; it is passed into
                                                            // the connect runnable posted to the handler below.
                                                            ReviewRunnable requestRunnable = new ReviewRunnable(reviewClient, source, source, 2);
                                                            // The source is added to pendingSources and given
                                                            // its completion listener under the same lock. Other
                                                            // code holding connection.lock therefore never sees
                                                            // one step without the other.
                                                            synchronized (connection.lock) {
                                                                connection.pendingSources.add(source);
                                                                source.getTask()
                                                                        .addOnCompleteListener(new ConnectionCompleteListener(connection, source, 0));
                                                            }
                                                            synchronized (connection.lock) {
                                                                // getAndIncrement returns the count before this
                                                                // request. The first request sees 0 and logs
                                                                // nothing; each later one logs the debug message.
                                                                if (connection.connectCount.getAndIncrement() > 0) {
                                                                    PlayCoreLogger connectionLogger = connection.logger;
                                                                    Object[] args = new Object[0];
                                                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                                                        PlayCoreLogger.formatMessage(connectionLogger.tag,
                                                                                "Already connected to the service.", args);
                                                                    }
                                                                }
                                                            }
                                                            // Wrapping requestRunnable in the connect runnable
                                                            // and posting it to the connection's handler means
                                                            // none of this work runs on the calling thread.
                                                            // onCreate goes on without waiting.
                                                            ReviewRunnable connectRunnable = new ReviewRunnable(connection, source, requestRunnable, 0);
                                                            connection.getHandler().post(connectRunnable);
                                                            // The returned task completes only when the posted
                                                            // work completes the source.
                                                            task = source.getTask();
                                                        }
                                                        // Both branches end here, so CallbackDispatcher
                                                        // receives either the immediate ReviewException
                                                        // failure or the result of the posted request.
                                                        task.addOnCompleteListener(new CallbackDispatcher(0, reviewManager, this));
                                                        // Returning here is the only way onCreate finishes
                                                        // normally after the lookups; every other path
                                                        // reaches the throw below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if R.id.homeID was not found, missingId still holds it and the message ends
        // with that view's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
