/*
 * Routes many unrelated callbacks through one class: each instance holds a kind code and two
 * objects, and every override casts first and second to the types its branch needs. In execute,
 * then, get, onNativeAdLoaded and onComplete, the kind chooses between two branches; the other
 * overrides and activateApp ignore kind. The branches cover clearing stored events, cache garbage
 * collection, acknowledging a write batch, rendering a native ad, launching an in-app review,
 * filling resource tabs and applying poster backgrounds. No state is kept beyond the three
 * constructor values, so a kind paired with the wrong objects fails at the first cast with a
 * ClassCastException.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixsara.flyermaker.postermaker.R
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient
import com.ixsara.flyermaker.postermaker.model.sticker_model.StickerModelItem
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity
import com.ixsara.flyermaker.postermaker.z_activity.ResourceActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.io.File
import java.util.Locale

/**
 * The constructor values are never reassigned, so one instance keeps serving the same branch;
 * callers must pass first and second in the order and types that branch casts them to.
 */
class CallbackDispatcher(
    val kind: Int, val first: Any?, val second: Any?
) : GradientSelectionListener, NativeAdLoadedListener, DataObserver, ValueSupplier,
    ValueFunction, Dispatcher, SynchronizedTask, FileCallback, Continuation<Any, Any>, OnCompleteListener<Any> {
    override fun execute(): Any? {
        when (kind) {
            8 -> {
                // Kind 8 deletes the stored event rows whose ids are listed in second.
                val (uploader, idsToRemove) = first as Uploader to second as Iterable<Long>

                val iterable = idsToRemove
                val store = uploader.eventStore as SQLiteEventStore
                // An empty id list skips the statement entirely, so no DELETE with an empty IN
                // clause is built.
                if (iterable.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toInClause(iterable)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                // Every other kind records drop counts; each map entry becomes one dropped-event
                // record.
                val (uploader, counts) = first as Uploader to second as Map<String, Int>

                val entrySet = counts.entries
                for (entry in entrySet) {
                    val bucketCount = entry.value.toLong()
                    // Every entry gets the same reason, whatever its key, so only the key and the
                    // count vary between records.
                    val reason = DropReason.INVALID_PAYLOD
                    val bucketKey = entry.key
                    val store = uploader.metricsStore as SQLiteEventStore
                    store.recordDroppedEvent(
                        DroppedEvent(
                            bucketKey, bucketCount, reason
                        )
                    )
                }
                return null
            }
        }
    }

    override fun dispatch(event: DispatchEvent) {
        // Both casts run before either dispatch, so a wrong type fails before any event is
        // delivered.
        val firstDispatcher = first as Dispatcher
        val secondDispatcher = second as Dispatcher
        // The event goes to first and then to second; if the first dispatcher throws, the second
        // never receives it.
        firstDispatcher.dispatch(event)
        secondDispatcher.dispatch(event)
    }

    override fun then(task: Task<Any>): Any? {
        when (kind) {
            // Kind 14 feeds the finished task's result to a processor, together with the registry
            // and the holder's options, and wraps the output in an already completed task.
            14 -> {
                val (adHolder, callbackManager) = first as AdHolder to second as CallbackRegistry

                return Tasks.forResult(
                    (task.result as ResultProcessor).process(
                        callbackManager,
                        adHolder.options as ProcessOptions
                    )
                )
            }
            else -> {
                // The other branch drops the key from the cache's pending map under the cache's
                // lock, so concurrent readers and writers of that map see a consistent state.
                val (cache, cacheKey) = first as TaskCache to second as String
                synchronized(cache) {
                    cache.pending.remove(cacheKey)
                }
                // The incoming task is returned unchanged, so its success or failure reaches
                // whoever chains on it.
                return task
            }
        }
    }

    override fun apply(input: Any?): Any? {
        val (matcher, referenceSet) = first as DocumentMatcher to second as Set<*>
        val document = input as DocumentState
        // The matcher runs first and the set lookup only runs when it returns false; a document in
        // the set is accepted even when the matcher rejects it.
        return matcher.matches(document) || referenceSet.contains(document.key)
    }

    override fun get(): Any? {
        when (kind) {
            // Kind 11 runs one LRU garbage-collection pass and logs how long each phase took.
            11 -> {
                val (gc, param) = first as LocalDocStore to second as CacheCollector
                val targets = gc.targetDataById
                val params = param.params
                val threshold = params.minBytesThreshold
                var upperBound = -1L
                val results: CollectionResults
                // A threshold of -1 disables collection, and an empty result is returned without
                // touching the cache.
                if (threshold == -1L) {
                    LogUtil.log(1, "LruGarbageCollector", "Garbage collection skipped; disabled")
                    results = CollectionResults()
                } else {
                    val delegate = param.delegate
                    val cacheSize = delegate.getByteSize()
                    val minSize = params.minBytesThreshold
                    // Below the byte threshold nothing is removed, and the result is again empty.
                    if (cacheSize < minSize) {
                        LogUtil.log(
                            1, "LruGarbageCollector",
                            "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + minSize
                        )
                        results = CollectionResults()
                    } else {
                        val startTime = System.currentTimeMillis()
                        // Collect 10 percent of the sequence numbers, at most 1000
                        var sequenceNumbers = (10 / 100.0f * delegate.getSequenceNumberCount()).toInt()
                        if (sequenceNumbers > 1000) {
                            LogUtil.log(
                                1, "LruGarbageCollector",
                                TextUtil.concat(
                                    "Capping sequence numbers to collect down to the maximum of 1000 from ",
                                    sequenceNumbers
                                )
                            )
                            sequenceNumbers = 1000
                        }
                        val countedTargetsTime = System.currentTimeMillis()
                        // With zero numbers to collect the buffer is never built, and upperBound
                        // stays -1 for both removal calls.
                        if (sequenceNumbers != 0) {
                            val buffer = SequenceNumberBuffer(sequenceNumbers)
                            delegate.forEachTarget(BufferConsumer(buffer, 0))
                            delegate.forEachOrphanedDocument(BufferConsumer(buffer, 1))
                            // The head of the buffer's queue becomes the upper bound; targets and
                            // orphaned documents are both fed into the same buffer before it is
                            // read.
                            upperBound = buffer.queue.peek() as Long
                        }
                        val foundUpperBoundTime = System.currentTimeMillis()
                        // Targets are removed before orphaned documents, and the timestamp taken
                        // between the two steps times each of them separately.
                        val targetsRemoved = delegate.removeTargets(upperBound, targets)
                        val removedTargetsTime = System.currentTimeMillis()
                        val documentsRemoved = delegate.removeOrphanedDocuments(upperBound)
                        val removedDocumentsTime = System.currentTimeMillis()
                        // The log text is built step by step, each step appending one formatted
                        // phase line, and Locale.ROOT keeps the number format the same on every
                        // device.
                        val builder = Helpers.newStringBuilder(
                            "LRU Garbage Collection:\n\tCounted targets in " +
                                (countedTargetsTime - startTime) + "ms\n"
                        )
                        val locale = Locale.ROOT
                        LogUtil.log(
                            1, "LruGarbageCollector",
                            Helpers.newStringBuilder(
                                Helpers.newStringBuilder(
                                    Helpers.newStringBuilder(
                                        builder.append(
                                            String.format(
                                                locale,
                                                "\tDetermined least recently used %d sequence numbers in %dms\n",
                                                sequenceNumbers, foundUpperBoundTime - countedTargetsTime
                                            )
                                        ).toString()
                                    ).append(
                                        String.format(
                                            locale, "\tRemoved %d targets in %dms\n",
                                            targetsRemoved, removedTargetsTime - foundUpperBoundTime
                                        )
                                    ).toString()
                                ).append(
                                    String.format(
                                        locale, "\tRemoved %d documents in %dms\n",
                                        documentsRemoved, removedDocumentsTime - removedTargetsTime
                                    )
                                ).toString()
                            ).append(
                                String.format(locale, "Total Duration: %dms", removedDocumentsTime - startTime)
                            ).toString()
                        )
                        // Every path in this branch returns a freshly constructed
                        // CollectionResults; the removal counts appear only in the log text.
                        results = CollectionResults()
                    }
                }
                return results
            }
            else -> {
                // The other branch acknowledges a written batch, folds the server results into the
                // remote documents and returns the updated local view of the batch's keys.
                val (pendingWriteTask, batch) = first as LocalDocStore to second as BatchResultHolder
                val batchResult = batch.mutationBatch as MutationBatch
                // The queue acknowledges the batch with the stream token before any document is
                // touched; the batch is removed further down, only after the loop.
                pendingWriteTask.mutationQueue.acknowledgeBatch(batchResult, batch.streamToken as ByteToken)
                val acknowledged = batch.mutationBatch as MutationBatch
                for (doc in acknowledged.getKeys() as HashSet<DocumentKey>) {
                    val remoteDocuments = pendingWriteTask.remoteDocuments
                    val mutatedDocument = remoteDocuments.get(doc)
                    // Every key in the batch must have an acknowledged version; hardAssert stops
                    // here if one is missing.
                    val document = (batch.docVersions as SortedDocMap).get(doc) as Version?
                    Checks.hardAssert(document != null, "docVersions should contain every doc in the write.")
                    // Results are applied only when the stored document is older than the
                    // acknowledged version, so a document already at or past that version is left
                    // as it is.
                    if (mutatedDocument.version.compareTo(document) < 0) {
                        val mutations = acknowledged.mutations
                        val size = mutations.size
                        val mutationResults = batch.mutationResults as List<*>
                        // Mutations and results are paired by index, so the two lists must be the
                        // same length.
                        Checks.hardAssert(
                            mutationResults.size == size,
                            "Mismatch between mutations length (%d) and results length (%d)",
                            size, mutationResults.size
                        )
                        for (i in 0 until size) {
                            val mutation = mutations[i] as DocumentMutation
                            // Only the mutations for this key are applied, in batch order, each
                            // with the result at the same index.
                            if (mutation.key == mutatedDocument.key) {
                                mutation.applyUpdate(mutatedDocument, mutationResults[i] as MutationOutcome)
                            }
                        }
                        // A document whose state equals 1 is not written back; any other state is
                        // saved with the batch's commit version.
                        if (!Helpers.sameValue(mutatedDocument.documentState, 1)) {
                            remoteDocuments.add(mutatedDocument, batch.commitVersion as Version)
                        }
                    }
                }
                // The batch is removed only after every document is updated, and the consistency
                // check runs right after the removal.
                pendingWriteTask.mutationQueue.removeMutationBatch(acknowledged)
                pendingWriteTask.mutationQueue.performConsistencyCheck()
                pendingWriteTask.overlayCache.removeOverlaysForBatchId((batch.mutationBatch as MutationBatch).batchId)
                val localDocuments = pendingWriteTask.localDocuments
                // Keys of documents whose mutations produced transform results
                val allModifiedKeys = HashSet<DocumentKey>()
                // Only results with transform results mark their key; for example, mutations on A
                // and B whose results have no transforms and some transforms give the set {B}.
                for (i in 0 until (batch.mutationResults as List<*>).size) {
                    if (!((batch.mutationResults as List<*>)[i] as MutationOutcome).transformResults.isEmpty()) {
                        allModifiedKeys.add(((batch.mutationBatch as MutationBatch).mutations[i] as DocumentMutation).key)
                    }
                }
                // Overlays are recalculated from the remote cache only for those keys, once the
                // batch's own overlays are gone.
                localDocuments.recalculateAndSaveOverlays(localDocuments.remoteCache.getAllDocuments(allModifiedKeys))
                return pendingWriteTask.localDocuments.getDocuments(batchResult.getKeys())
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: LoadedNativeAd) {
        when (kind) {
            // Kind 4 finds the placeholder through an ad holder and the activity through the
            // loader's context; the other branch reads both directly from its slot and controller.
            4 -> {
                val (adHolder, adLoader) = first as AdHolder to second as NativeAdLoader
                val frameLayout = adHolder.nativeadplaceholder as FrameLayout
                // Assumes that your ad layout is in a file call ad_unified.xml
                // in the res/layout folder
                val adView = (adLoader.context as Activity)
                    .layoutInflater
                    .inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView

                // This method sets the text, images and the native adview etc.
                populateAd(adView, nativeAd)

                // Ensure that the frame layout is empty
                frameLayout.removeAllViews()

                // Place the AdView into the frame layout
                frameLayout.addView(adView)

            }

            else -> {
                val (adSlot, adController) = first as NativeAdSlot to second as AdLoaderHelper
                val frameLayout = adSlot.nativeadplaceholder

                // Assumes that your ad layout is in a file call ad_unified.xml
                // in the res/layout folder
                val adView = adController.activity
                    .layoutInflater
                    .inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView

                // This method sets the text, images and the native adview etc.
                populateAd(adView, nativeAd)

                // Ensure that the frame layout is empty
                frameLayout.removeAllViews()

                // Place the AdView into the frame layout
                frameLayout.addView(adView)
            }
        }
    }

    private fun populateAd(adView: NativeAdView, nativeAd: LoadedNativeAd) {
        // Every asset view is registered on the ad view before any content is set, so the ad
        // framework knows which view shows which asset.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.getHeadline()
        // The media view is filled without a null check, unlike the optional assets below.
        adView.mediaView!!.setMediaContent(nativeAd.getMediaContent())

        // Missing assets are hidden with INVISIBLE, which keeps their space in the layout, except
        // for the icon.
        if (nativeAd.getBody() == null) {
            adView.bodyView!!.visibility = android.view.View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = android.view.View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.getBody()
        }
        if (nativeAd.getCallToAction() == null) {
            adView.callToActionView!!.visibility = android.view.View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = android.view.View.VISIBLE
            (adView.callToActionView as Button).text = "OPEN"
        }
        if (nativeAd.getIcon() == null) {
            // The icon uses GONE, so a missing icon gives up its space and the neighbouring views
            // shift.
            adView.iconView!!.visibility = android.view.View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.getIcon()!!.drawable)
            adView.iconView!!.visibility = android.view.View.VISIBLE
        }
        if (nativeAd.getPrice() == null) {
            adView.priceView!!.visibility = android.view.View.INVISIBLE
        } else {
            adView.priceView!!.visibility = android.view.View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.getPrice()
        }
        if (nativeAd.getStore() == null) {
            adView.storeView!!.visibility = android.view.View.INVISIBLE
        } else {
            adView.storeView!!.visibility = android.view.View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.getStore()
        }
        if (nativeAd.getStarRating() == null) {
            adView.starRatingView!!.visibility = android.view.View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.getStarRating()!!.toFloat()
            adView.starRatingView!!.visibility = android.view.View.VISIBLE
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.advertiserView!!.visibility = android.view.View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.getAdvertiser()
            adView.advertiserView!!.visibility = android.view.View.VISIBLE
        }

        // The ad is attached only after all views are filled and their visibility is set.
        adView.setNativeAd(nativeAd)

        // Hand the media content's controller binder to the ad's video controller.
        val mediaContent = nativeAd.getMediaContent()!! as MediaContentImpl
        val videoController = mediaContent.videoController
        val contentDelegate = mediaContent.contentDelegate
        try {
            // The delegate is called twice: once for the null check and once to get the value that
            // is attached.
            if (contentDelegate.zzh() != null) {
                videoController.attachBinder(contentDelegate.zzh())
            }
        } catch (e: RemoteException) {
            // ignored
        }
    }

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            // Kind 0 handles the finished request for review info and, on success, starts the
            // review flow.
            0 -> {
                val (listener, activity) = first as ChipCheckListener to second as Activity

                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewInfoData as ReviewInfoImpl
                    // We can get the ReviewInfo object

                    val reviewFlow: Task<Any?> =
                        if (reviewInfo.noOp) {
                            Tasks.forResult<Any?>(null)
                        } else {
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra(
                                "confirmation_intent",
                                reviewInfo.confirmationIntent
                            )
                            // The window flags pass the activity's current system UI visibility,
                            // so the launched dialog can match it.
                            intent.putExtra(
                                "window_flags",
                                activity.window.decorView.windowSystemUiVisibility
                            )
                            val source: TaskCompletionSource<Any?> = TaskCompletionSource<Any?>()
                            intent.putExtra(
                                "result_receiver",
                                TaskResultReceiver(listener.handler as Handler, source)
                            )
                            activity.startActivity(intent)
                            source.task
                        }
                    // The listener runs whether the flow comes from the dialog or from the no-op
                    // path.
                    reviewFlow.addOnCompleteListener(ReviewFlowListener())

                } else {
                    // There was some problem, log or handle the error code
                    val exception = task.exception
                    // The exception may be null, in which case the log reads "ReviewErrorCode
                    // null".
                    AppUtils.log("ReviewErrorCode " + exception?.message)
                }
            }

            else -> {
                val (service, intent) = first as IntentProcessingService to second as Intent

                // The service finishes the intent's work on any completion, successful or failed.
                service.finishTask(intent)
            }
        }
    }

    override fun onFileReady(file: File) {
        val (imageBufferCommand, listener) = first as ImageBufferCommand to second as FileListener
        // The listener and the file are stored before onReady runs, so the runnable can read both;
        // a missing runnable leaves them stored without running anything.
        imageBufferCommand.callback = listener
        imageBufferCommand.file = file
        val runnable = imageBufferCommand.onReady

        runnable?.run()

    }

    fun activateApp() {
        // first is the fetched settings, which may be null, and second is the app id.
        val settings = first as com.facebook.internal.FetchedAppSettings?
        val appId = second as String?

        if (CrashGuard.isDisabled(AppEventsActivator::class.java)) {
            return
        }

        try {
            // Codeless events need both the app settings flag and the user's codeless setup
            // setting; a null settings object counts as disabled.
            val codelessSettingsEnabled =
                settings != null && settings.codelessEventsEnabled
            var metadataIndexingEnabled = false
            if (!CrashGuard.isDisabled(com.facebook.UserSettingsManager::class.java)) {
                try {
                    com.facebook.UserSettingsManager.getInstance()
                    metadataIndexingEnabled =
                        com.facebook.UserSettingsManager.getCodelessSetupEnabled()
                } catch (t: Throwable) {
                    CrashGuard.handle(com.facebook.UserSettingsManager::class.java, t)
                }
            }
            if (codelessSettingsEnabled && metadataIndexingEnabled) {
                val activator = AppEventsActivator.INSTANCE
                if (!CrashGuard.isDisabled(activator)) {
                    try {
                        // The flag is set before the task is submitted, so later calls skip
                        // activation.
                        if (!AppEventsActivator.activated) {
                            AppEventsActivator.activated = true
                            com.facebook.FacebookSdk.getExecutor()
                                .execute(SdkTask(appId, 11))
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handle(activator, t)
                    }
                }
            }
        } catch (t: Throwable) {
            // Any other throwable is handed to the guard for the activator class instead of
            // reaching the caller.
            CrashGuard.handle(AppEventsActivator::class.java, t)
        }
    }

    override fun onDataLoaded(data: Any?) {
        val (activity, adapter, list) = Triple(
            first as ResourceActivity,
            second as CategoryPagerAdapter, data as ArrayList<StickerModelItem>
        )
        // The loading view is hidden and the pager shown before the tabs are built.
        val progressBar = activity.binding.fontName as LinearLayout
        AppUtils.hide(progressBar)
        val viewPager = activity.binding.dialog as ViewPager
        AppUtils.show(viewPager)
        for (item in list) {
            // The template type depends only on the activity's source and is the same for every
            // item: "emoji" gives 1, "TextArt" 3, "Font Style" 4, and any other source 2.
            val templateType = when (activity.source) {
                "emoji" -> {
                    1
                }

                "TextArt" -> {
                    3
                }

                "Font Style" -> {
                    4
                }

                else -> {
                    2
                }
            }
            val key = item.getSticker_key()
            // Each item adds one fragment, titled with the item's sticker name, in list order; an
            // empty list adds no pages.
            adapter.addFragment(
                ResourceListFragment(templateType, key),
                item.getSticker_name()
            )

        }

        (activity.binding.dialog as ViewPager).adapter = adapter
        (activity.binding.layout as TabLayout).setupWithViewPager(activity.binding.dialog as ViewPager)
        (activity.binding.dialog as ViewPager).offscreenPageLimit = 0
    }

    override fun applyGradient(gradient: MyGradient) {
        val activity = first as MainActivity
        val gradientPicker = second as GradientPicker

        // A sentinel value must be in both start and end for a special action; any other pair is
        // treated as colours.
        if (gradient.getGStart() === "EFFECT_REMOVER" && gradient.getGEnd() === "EFFECT_REMOVER") {
            val photo: ImageRequestBuilder = ImageRequestManager(com.bumptech.glide.Glide.with(activity), activity)
                .asDrawable()
                .load(R.drawable.c6)
            // The stored gradient is cleared before the drawable is loaded into the poster
            // background target.
            activity.posterLayout.setBgGradient(null)

            photo.into(
                BackgroundTarget(0, activity, null),
                photo
            )
        } else if (gradient.getGStart() === "GRADIENT_PICKER" && gradient.getGEnd() === "GRADIENT_PICKER") {
            // The picker opens and the background is left unchanged.
            gradientPicker.open()
        } else {
            // Start colour on top and end colour at the bottom; each value goes through
            // parseColorOrBlack.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    parseColorOrBlack(gradient.getGStart()),
                    parseColorOrBlack(gradient.getGEnd())
                )
            )
            // A zero corner radius keeps the background square.
            gd.cornerRadius = 0f
            // The drawable is set on the shared container first, then the gradient is stored on
            // the poster layout.
            MainActivity.posterContainer.background = gd
            activity.posterLayout.setBgGradient(gradient)
            // The history snapshot is taken only after the background and the stored gradient are
            // updated.
            activity.saveHistorySnapshot(null, null)
        }
    }
}
