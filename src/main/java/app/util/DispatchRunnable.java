/*
 * Packs a deferred action as a selector plus three untyped values, so one Runnable class can be
 * queued on executors or the UI thread for many different jobs. The constructor stores the values,
 * and run switches on the selector and casts each value to the type that branch expects; a
 * selector paired with the wrong values fails with ClassCastException. The branches cover emoji
 * font loading, login code exchange, image binding, file and font downloads, layout sizing, task
 * chaining, event delivery, query target allocation, intent handling, permission results and
 * serial task running. Any throwable escaping a branch is rethrown unchanged through sneakyThrow.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeEditActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.onesignal.core.activities.PermissionsActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Runs one of several deferred actions, picked by {@link #selector}, on up to three captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 12 have their own cases, and any other value, negatives
     * included, falls to the serial task runner.
     */
    public final int selector;
    /**
     * The meaning and order of these three values depend entirely on selector, so a caller must
     * pass them in the order the matching case casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        try {
            switch (this.selector) {
                case 0:
                    EmojiBackgroundLoader loader = (EmojiBackgroundLoader) this.first;
                    EmojiLoaderCallback callback = (EmojiLoaderCallback) this.second;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                    // Serves as a null check on loader before its context is read.
                    loader.getClass();
                    try {
                        FontRequestEmojiConfig fontProviderResult = DefaultEmojiConfig.create(loader.context);
                        // A null config means no font provider was found, and throwing turns that
                        // into a failure reported through the catch below.
                        if (fontProviderResult == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader loaderHelper = (FontMetadataLoader) fontProviderResult.metadataLoader;
                        // The executor is written under the metadata loader's own lock, which
                        // orders the write with any other code that synchronizes on that lock.
                        synchronized (loaderHelper.lock) {
                            loaderHelper.executor = executor;
                        }
                        // Load results reach callback through a wrapper that also holds executor.
                        fontProviderResult.metadataLoader.load(new ForwardingLoaderCallback(callback, executor));
                        return;
                    } catch (Throwable t) {
                        // A failure during setup or when starting the load is passed to callback,
                        // and executor is shut down so it accepts no further work.
                        callback.onFailed(t);
                        executor.shutdown();
                        return;
                    }
                case 1:
                    InterceptingDatabase database = (InterceptingDatabase) this.first;
                    String sql = (String) this.second;
                    List inputArguments = (List) this.third;
                    NullChecks.checkNotNullParameter(database, "this$0");
                    NullChecks.checkNotNullParameter(sql, "$sql");
                    NullChecks.checkNotNullParameter(inputArguments, "$inputArguments");
                    throw null;
                case 2:
                    com.facebook.login.WebLoginMethodHandler webHandler = (com.facebook.login.WebLoginMethodHandler) this.first;
                    com.facebook.login.LoginClient.Request request = (com.facebook.login.LoginClient.Request) this.second;
                    Bundle values = (Bundle) this.third;
                    NullChecks.checkNotNullParameter(webHandler, "this$0");
                    NullChecks.checkNotNullParameter(request, "$request");
                    NullChecks.checkNotNullParameter(values, "$values");
                    // A successful code exchange completes with the values; a failed exchange
                    // completes with null values and the exception instead.
                    try {
                        webHandler.processCodeExchange(request, values);
                        webHandler.onComplete(request, values, null);
                        return;
                    } catch (com.facebook.FacebookException ex) {
                        webHandler.onComplete(request, null, ex);
                        return;
                    }
                case 3:
                    com.facebook.login.NativeAppLoginMethodHandler nativeHandler = (com.facebook.login.NativeAppLoginMethodHandler) this.first;
                    com.facebook.login.LoginClient.Request nativeRequest = (com.facebook.login.LoginClient.Request) this.second;
                    Bundle extras = (Bundle) this.third;
                    NullChecks.checkNotNullParameter(nativeHandler, "this$0");
                    NullChecks.checkNotNullParameter(nativeRequest, "$request");
                    NullChecks.checkNotNullParameter(extras, "$extras");
                    try {
                        nativeHandler.processCodeExchange(nativeRequest, extras);
                        nativeHandler.handleResultOk(nativeRequest, extras);
                        return;
                    } catch (com.facebook.FacebookServiceException error) {
                        com.facebook.FacebookRequestError requestError = error.getRequestError();
                        nativeHandler.handleResultError(nativeRequest, requestError.getErrorType(), requestError.getErrorMessage(), String.valueOf(requestError.getErrorCode()));
                        return;
                    } catch (com.facebook.FacebookException ex2) {
                        nativeHandler.handleResultError(nativeRequest, null, ex2.getMessage(), null);
                        return;
                    }
                case 4:
                    CanvasPreviewAdapter adapter = (CanvasPreviewAdapter) this.first;
                    String value = (String) this.second;
                    CategoryItemBinding binding = (CategoryItemBinding) this.third;
                    NullChecks.checkNotNullParameter(adapter, "this$0");
                    NullChecks.checkNotNullParameter(binding, "$bind");
                    Activity activity = adapter.activity;
                    ImageRequestManager requestManager = new ImageRequestManager(com.bumptech.glide.Glide.with(activity), activity);
                    // The literal string "null" counts as a missing value, so a category stored as
                    // "null" shows the default image.
                    String model = NullChecks.areEqual(value, "null") ? AppFlags.DEFAULT_IMAGE : value;
                    requestManager.getClass();
                    Context context = requestManager.context;
                    com.bumptech.glide.Glide glide = requestManager.glide;
                    ImageRequestOptions builder = new ImageRequestBuilder(glide, requestManager, Drawable.class, context).load(model);
                    builder.getClass();
                    // The image is center-cropped and then sized to the view's current width and
                    // height, so the view should already be laid out; before layout both sizes are
                    // 0.
                    ImageRequestOptions transformed = builder.transform(DownsampleStrategy.DEFAULT, new CenterCrop());
                    View view = binding.popImg;
                    ImageRequestBuilder sized = (ImageRequestBuilder) transformed.override(view.getWidth(), view.getHeight());
                    sized.into(new DrawableLoadCallback(binding, 0), sized);
                    return;
                case 5:
                    String downloadPath = (String) this.first;
                    File targetFile = (File) this.second;
                    Fragment fragment = (FileDownloadFragment) this.third;
                    int fragmentCode = FileDownloadFragment.requestCode;
                    NullChecks.checkNotNullParameter(downloadPath, "$path");
                    NullChecks.checkNotNullParameter(targetFile, "$file");
                    NullChecks.checkNotNullParameter(fragment, "this$0");
                    // A malformed path throws here, outside the inner catches, and reaches the
                    // outer handler of run, which rethrows it.
                    URL url = new URL(downloadPath);
                    InputStream inputStream;
                    try {
                        inputStream = url.openStream();
                    } catch (Exception ex3) {
                        CommonUtilsKt.recordException(ex3);
                        return;
                    }
                    // Each stream is closed with the failure that ended its use, if any.
                    try {
                        try {
                            FileOutputStream outputStream = new FileOutputStream(targetFile);
                            try {
                                NullChecks.checkNotNullExpressionValue(inputStream, "inputStream");
                                NullChecks.copyStream(inputStream, outputStream);
                                // The UI update is posted only while the fragment is attached to
                                // an activity, because requireActivity throws when there is none.
                                if (fragment.getActivity() != null) {
                                    fragment.requireActivity().runOnUiThread(new UiActionRunnable(fragment, 20));
                                }
                            } catch (Throwable copyError) {
                                try {
                                    throw copyError;
                                } finally {
                                    CloseableUtils.closeFinally(outputStream, copyError);
                                }
                            }
                            // On success the output stream is closed first and then the input
                            // stream, each with no pending failure.
                            CloseableUtils.closeFinally(outputStream, null);
                        } catch (Throwable writeError) {
                            try {
                                throw writeError;
                            } finally {
                                CloseableUtils.closeFinally(inputStream, writeError);
                            }
                        }
                        CloseableUtils.closeFinally(inputStream, null);
                    } catch (Exception ex3) {
                        CommonUtilsKt.recordException(ex3);
                    }
                    return;
                case 6:
                    BeforeEditActivity beforeEditActivity = (BeforeEditActivity) this.first;
                    String fontUrl = (String) this.second;
                    File fontFile = (File) this.third;
                    int activityCode = BeforeEditActivity.requestCode;
                    beforeEditActivity.getClass();
                    try {
                        URL downloadUrl = new URL(fontUrl);
                        downloadUrl.openConnection().connect();
                        InputStream input = downloadUrl.openStream();
                        // The stream is buffered in 8192-byte blocks and copied in 1024-byte
                        // chunks. A read of -1 marks the end of the stream, and a zero-length read
                        // just writes nothing. Both streams are closed when a read or write fails.
                        String path = fontFile.getPath();
                        try (BufferedInputStream bufferedInput = new BufferedInputStream(input, 8192);
                             OutputStream output = new FileOutputStream(path)) {
                            byte[] data = new byte[1024];
                            while (true) {
                                int count = bufferedInput.read(data);
                                if (count == -1) {
                                    break;
                                }
                                output.write(data, 0, count);
                            }
                            output.flush();
                        }
                    } catch (Exception ex4) {
                        // After a failed download, the loader's font count is set to the full
                        // number of fonts in the template.
                        CommonUtilsKt.recordException(ex4);
                        beforeEditActivity.fontLoader.setFontCount(beforeEditActivity.templateLayout.getFontList().size());
                    }
                    // The UI action is posted after a successful download and also after a
                    // recorded Exception.
                    beforeEditActivity.runOnUiThread(new UiActionRunnable(beforeEditActivity, 21));
                    return;
                case 7:
                    MainActivity mainActivity = (MainActivity) this.first;
                    Child selectedChild = (Child) this.second;
                    View measuredView = (View) this.third;
                    FrameLayout frameLayout = MainActivity.posterContainer;
                    mainActivity.getClass();
                    // The child's stored size comes from the view's laid-out pixels, so a 320 by
                    // 180 view gives 320.0 and 180.0. A history snapshot of the selected layout is
                    // then saved.
                    selectedChild.setLayoutWidth((float) measuredView.getWidth());
                    selectedChild.setLayoutHeight((float) measuredView.getHeight());
                    mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, selectedChild);
                    return;
                case 8:
                    Callable callable = (Callable) this.first;
                    Executor continuationExecutor = (Executor) this.second;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                    ExecutorService executorService = TaskUtils.backgroundExecutor;
                    try {
                        // The callable returns a task rather than a plain value, and a
                        // continuation run on continuationExecutor copies that task's outcome into
                        // taskCompletionSource. If the callable itself throws an Exception, the
                        // source fails directly with it.
                        Task task = (Task) callable.call();
                        TaskResultContinuation continuation = new TaskResultContinuation(1, taskCompletionSource);
                        task.continueWith(continuationExecutor, continuation);
                        return;
                    } catch (Exception e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                case 9:
                    AsyncEventListener listener = (AsyncEventListener) this.first;
                    Object eventValue = this.second;
                    EventError eventError = (EventError) this.third;
                    // Events that reach a muted listener are dropped without notice.
                    if (!listener.muted) {
                        listener.delegate.onEvent(eventValue, eventError);
                        return;
                    }
                    return;
                case 10:
                    LocalTargetStore localStore = (LocalTargetStore) this.first;
                    TargetAllocation allocation = (TargetAllocation) this.second;
                    QueryTarget target = (QueryTarget) this.third;
                    TargetIdSequence idSequence = localStore.targetIdGenerator;
                    // Ids advance by two, so if nextId is 2 the generator hands out 2, 4 and 6.
                    // Every id it issues has the same parity as the first one.
                    int targetId = idSequence.nextId;
                    idSequence.nextId = targetId + 2;
                    allocation.targetId = targetId;
                    // The record takes the persistence layer's current sequence number and the
                    // listen purpose. It is stored on allocation for the caller and then added to
                    // the target cache.
                    long sequenceNumber = localStore.persistence.getReferenceDelegate().getCurrentSequenceNumber();
                    TargetPurpose purpose = TargetPurpose.LISTEN;
                    TargetRecord targetRecord = new TargetRecord(target, targetId, sequenceNumber, purpose);
                    allocation.record = targetRecord;
                    localStore.targetCache.addTarget(targetRecord);
                    return;
                case 11:
                    IntentProcessingService service = (IntentProcessingService) this.first;
                    Intent origIntent = (Intent) this.second;
                    TaskCompletionSource taskSource = (TaskCompletionSource) this.third;
                    int serviceMode = IntentProcessingService.startMode;
                    service.getClass();
                    try {
                        service.handleIntent(origIntent);
                        return;
                    } finally {
                        taskSource.setResult(null);
                    }
                case 12:
                    // Hands the activity, the requested permissions and their grant results to a
                    // static handler.
                    PermissionsActivity.onPermissionResult((PermissionsActivity) this.first, (String[]) this.second, (int[]) this.third);
                    return;
                default:
                    // The default branch passes two runners, first and third, with the Runnable
                    // from second between them.
                    SerialTaskRunner.runTask((SerialTaskRunner) this.first, (Runnable) this.second, (SerialTaskRunner) this.third);
                    return;
            }
        } catch (Throwable undeclared) {
            // run cannot declare checked exceptions, so every throwable, checked or not, is
            // rethrown as it is through sneakyThrow rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The selector comes last. The three values must match the types the chosen branch casts them
     * to, and nothing is checked until run.
     */
    public DispatchRunnable(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown. The declared RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
