/*
 * Gathers app-wide helpers: a shared Gson instance, lazily resolved service holders, crash
 * reporting, view and seek bar tweaks, bitmap capture, font discovery, color parsing, image
 * loading and banner ads. Exceptions caught in runSafely and the two color parsers are sent to
 * Crashlytics through recordException and are not rethrown, and logDebug goes through runSafely.
 * loadFontList reads the bundled asset font folder and a font folder under the cache directory,
 * and puts cached fonts ahead of asset fonts. loadBannerAd picks one of two ad unit ids from
 * MyManager and hides its container when both are empty.
 */
@file:JvmName("CommonUtilsKt")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixsara.flyermaker.postermaker.R
import com.ixsara.flyermaker.postermaker.model.font_model.MyFont
import com.ixsara.flyermaker.postermaker.service.AppScope
import com.ixsara.flyermaker.postermaker.service.MyManager
import com.ixsara.flyermaker.postermaker.service.Repository
import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.io.File
import java.util.Arrays
import java.util.Locale

@JvmField
val gsonInstance = Gson()

/**
 * gson points at the same object as gsonInstance, so both names share one configuration.
 */
@JvmField
val gson: Gson = gsonInstance

fun getGsonInstance(): Gson = gsonInstance

val primaryKind = LazyService(ServiceType.PRIMARY)
val secondaryKind = LazyService(ServiceType.SECONDARY)
val tertiaryKind = LazyService(ServiceType.TERTIARY)
val repositoryService = LazyService(ServiceType.REPOSITORY)
val quinaryKind = LazyService(ServiceType.QUINARY)
val senaryKind = LazyService(ServiceType.SENARY)
val septenaryKind = LazyService(ServiceType.SEPTENARY)
val octonaryKind = LazyService(ServiceType.OCTONARY)
val nonaryKind = LazyService(ServiceType.NONARY)
val denaryKind = LazyService(ServiceType.DENARY)
val appScopeService = LazyService(ServiceType.APP_SCOPE)
val duodenaryKind = LazyService(ServiceType.DUODENARY)

/**
 * This resolves lazily through appScopeService, which is the APP_SCOPE service.
 */
val AppScope: AppScope
    get() = appScopeService.value

/**
 * This resolves lazily through repositoryService, which is the REPOSITORY service.
 */
val Repository: Repository
    get() = repositoryService.value

/**
 * Only Exception subclasses are caught, so an Error still propagates. The caught exception is
 * reported and then dropped, and the caller carries on as if the block had finished.
 */
fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (ex: Exception) {
        ex.recordException()
    }
}

/**
 * Codes 1 to 8 map to orientations in the order intValue uses, so the two functions invert each
 * other for that range. Any other code, such as 0 or 9, falls back to TOP_BOTTOM, which intValue
 * turns into 1.
 */
fun Int.orientationValue(): GradientDrawable.Orientation = when (this) {
    1 -> GradientDrawable.Orientation.TOP_BOTTOM
    2 -> GradientDrawable.Orientation.TR_BL
    3 -> GradientDrawable.Orientation.RIGHT_LEFT
    4 -> GradientDrawable.Orientation.BR_TL
    5 -> GradientDrawable.Orientation.BOTTOM_TOP
    6 -> GradientDrawable.Orientation.BL_TR
    7 -> GradientDrawable.Orientation.LEFT_RIGHT
    8 -> GradientDrawable.Orientation.TL_BR
    else -> GradientDrawable.Orientation.TOP_BOTTOM
}

/**
 * Inverse of orientationValue; the else branch maps any unlisted orientation to 1, the code for
 * TOP_BOTTOM.
 */
fun GradientDrawable.Orientation.intValue(): Int = when (this) {
    GradientDrawable.Orientation.TOP_BOTTOM -> 1
    GradientDrawable.Orientation.TR_BL -> 2
    GradientDrawable.Orientation.RIGHT_LEFT -> 3
    GradientDrawable.Orientation.BR_TL -> 4
    GradientDrawable.Orientation.BOTTOM_TOP -> 5
    GradientDrawable.Orientation.BL_TR -> 6
    GradientDrawable.Orientation.LEFT_RIGHT -> 7
    GradientDrawable.Orientation.TL_BR -> 8
    else -> 1
}

fun Exception.recordException() {
    FirebaseCrashlytics.getInstance().recordException(this)
}

fun Activity.openSubscription() {
    Intent(this, SubscriptionActivity::class.java).also {
        startActivity(it)
    }
}

fun SeekBar.setSeekBarListener(
    onProgressChanged: (newProgress: Int) -> Unit?,
    onStopTrackingTouch: (progress: Int) -> Unit?
) {
    // The old listener is cleared before the new one is attached. The new listener forwards every
    // progress change, whether or not it came from the user, and the value the user lets go at.
    this.setOnSeekBarChangeListener(null)
    this.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, newProgress: Int, fromUser: Boolean) {
                onProgressChanged(newProgress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onStopTrackingTouch(progress)
            }
    })
}

/**
 * Splits on single whitespace characters, so a run of spaces yields empty parts, and these are
 * skipped. Each remaining word is capitalised, lowercased after its first letter and followed by
 * one space. For example "  hELLO   world" becomes "Hello World ". Empty or blank input is
 * returned as it came.
 */
fun String.toTitleCase() : String {
    if (this.isNotEmpty() && !this.isBlank()) {
        val cleanString = this.trim()
        val parts = cleanString.split(Regex("\\s"))
        var capitalizedString = ""

        for (part in parts) {
            if (part.isNotEmpty()) {
                capitalizedString +=
                    part.substring(0, 1).uppercase(Locale.getDefault()) +
                    part.substring(1).lowercase(Locale.getDefault()) + " "
            }
        }
        return capitalizedString
    } else {
        return this
    }
}

fun View.removeFromParent() {
    if (parent != null) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * The lambda is wrapped in a Runnable and handed to MyManager.mainExecutor, and the call returns
 * without waiting for it to run.
 */
fun postToMainThread(
    byMethod: () -> Unit
) {
    MyManager.mainExecutor.execute(Runnable {
        byMethod()
    })
}

fun copyBitmap(
    bitmap: Bitmap
): Bitmap {
    System.gc()
    // Bitmap.getConfig can return null, so ARGB_8888 is used then; passing true makes the copy
    // mutable.
    return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
}

/**
 * The view is re-enabled 1500 ms later on the main looper. Each call posts its own re-enable, and
 * the pending callback holds a reference to the view until it runs.
 */
fun View.disableTemporarily() {
    this.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({
        this.isEnabled = true
    }, 1500L)
}

fun captureViewBitmap(
    view: View
): Bitmap {
    System.gc()
    // createBitmap rejects a zero width or height, so a view that has not been laid out yet is
    // captured as a blank 1x1 bitmap.
    var bitmap = Bitmap.createBitmap(
        if (view.width == 0) 1 else view.width,
        if (view.height == 0) 1 else view.height,
        Bitmap.Config.ARGB_8888
    )
    // The view is laid out again at its current bounds before it is drawn into the bitmap-backed
    // canvas.
    view.layout(view.left, view.top, view.right, view.bottom)
    var canvas = Canvas(bitmap)

    view.draw(canvas)
    return bitmap
}

fun showToast(
    ctx: Activity,
    text: String?
) {
    Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
}

fun isVpnConnected(
    context: Context
): Boolean {
    val connectivityManager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    // When there is no active network the capabilities are null, and the comparison with true
    // turns that into false.
    return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}

fun loadFontList(
    context: FragmentActivity
): ArrayList<MyFont> {
    val assetFonts = ArrayList<MyFont>()

    val assetManager = context.assets
    val assetNames = assetManager.list("font")

    if (assetNames != null && assetNames.isNotEmpty()) {
        // Each asset font keeps its "font/" asset path, and its display name is the file name
        // without ".ttf" in title case, for example "open sans.ttf" becomes "Open Sans ".
        assetNames.forEach {
            assetFonts.add(MyFont("font/$it", it.replace(".ttf", "").toTitleCase(), "asset"))
        }
    }

    if (assetFonts.size > 1) {
        assetFonts.sortWith(SortComparator(4))
    }

    val cachedFonts = ArrayList<MyFont>()

    val folder = context.cacheDir.absolutePath + "/" + "font"
    val file = File(folder)

    if (file.exists()) {
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            // The folder is listed a second time here, and it is this second array that is sorted
            // and read.
            val sortedFiles = file.listFiles()!!
            if (sortedFiles.size > 1) {
                Arrays.sort(sortedFiles, SortComparator(5))
            }
            for (fontFile in sortedFiles) {
                // A name ending in ".ttf" in any case has that suffix removed. Any other name has
                // ".otf" removed, ignoring case, so a name with no such suffix keeps its
                // extension.
                cachedFonts.add(MyFont("font/${fontFile.name}", fontFile.name.replace(
                    if (fontFile.name.endsWith(".ttf", true)) ".ttf" else ".otf", "",
                    true
                ).toTitleCase(), "file"))
            }
        }
    }

    // Cached fonts come first in the returned list, followed by the asset fonts, and each group
    // keeps its own sort order.
    val allFonts = ArrayList<MyFont>()
    allFonts.addAll(cachedFonts)
    allFonts.addAll(assetFonts)
    return allFonts
}

fun parseColorOrTransparent(
    value: String
): Int {
    return try {
        // A 7-character "#RRGGBB" string becomes "#50RRGGBB", so "#FF0000" turns into "#50FF0000".
        // Any other length keeps everything after the first three characters, so "#80FF0000" also
        // becomes "#50FF0000".
        val myOpacityValue = if (value.length == 7) {
            value.replace("#", "#50")
        } else {
            "#50".plus(value.substring(3, value.length))
        }
        Color.parseColor(myOpacityValue)
    } catch (ex: Exception) {
        ex.recordException()
        Color.parseColor("#00000000")
    }
}

fun parseColorOrBlack(
    value: String
): Int {
    return try {
        Color.parseColor(value)
    } catch (ex: Exception) {
        ex.recordException()
        // Any value Color.parseColor rejects falls back to opaque black.
        Color.parseColor("#000000")
    }
}

fun logDebug(
    message: Any?
) {
    runSafely {
        DebugAppLog.d(message = message)
    }
}

fun loadBannerAd(
    ctx: Context,
    container: ViewGroup,
    screenStatus: String
) {
    logDebug("Banner Ads Status: $screenStatus")
    // Premium users get no ad view at all, and the container is left as it is.
    if (!PremiumState.isPremium) {
        if (MyManager.getInstance().getB1().isEmpty() && MyManager.getInstance().getB2().isEmpty()) {
            container.hide()
        } else {
            val adView = AdManagerAdView(ctx)
            adView.setAdSizes(AdSize.BANNER)
            // Screen status "F" uses the first id and any other status uses the second, so the id
            // picked here can be empty while the other one is set.
            adView.setAdUnitId(
                if (screenStatus == "F")
                    MyManager.getInstance().getB1()
                else
                    MyManager.getInstance().getB2()
            )
            adView.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // Clearing the container first means repeated calls never stack several ad views
            // inside it.
            container.removeAllViews()
            container.addView(adView)

            val adRequest = AdManagerAdRequest.Builder().build()
            adView.loadAd(adRequest)

            adView.setAdListener(BannerAdListener(
                screenStatus,
                ctx,
                container,
                2
            ))
        }
    }
}

fun loadImage(
    view: ImageView,
    url: Any?
) {
    Glide.with(view).load(url).into(view)
}

fun loadImageWithFade(
    view: ImageFilterView,
    url: Any?,
    animate: Boolean = false
) {
    // dontAnimate turns off Glide's default animation. The apply block keeps the chain on the same
    // request builder, and adds the cross-fade only when animate is true.
    Glide.with(view)
        .load(url)
        .centerCrop()
        .dontAnimate()
        .apply {
        if (animate)
            transition(DrawableTransitionOptions.withCrossFade())
        }
        .into(view)
}

fun showErrorDialog(
    context: Context,
) {
    // The dialog cannot be cancelled, so the RESTART button is the only way to close it, and
    // pressing it ends the process with status 0.
    AlertDialog.Builder(context)
        .setTitle("Error")
        .setMessage("Something went wrong, Please restart app!")
        .setPositiveButton("RESTART") { _, _ ->
            System.exit(0)
        }
        .setIcon(R.drawable.ic_alert)
        .setCancelable(false)
        .create()
        .show()
}

/**
 * Same as removeFromParent.
 */
fun View.detachFromParent() {
    removeFromParent()
}

// Detaches the previous control's listener, puts the seek bar back at its start and shows it,
// ready for the next control to set its range.
fun SeekBar.resetSeekBar() {
    setOnSeekBarChangeListener(null)
    progress = 0
    visibility = View.VISIBLE
}

/**
 * Same as recordException.
 */
fun Exception.logException() {
    recordException()
}

/**
 * Passes its arguments straight to loadBannerAd.
 */
fun loadBanner(
    ctx: Context,
    container: ViewGroup,
    screenStatus: String
) {
    loadBannerAd(ctx, container, screenStatus)
}

// The screen cannot run without its configuration, so the user is asked to restart the app.
fun handleMissingConfig(
    context: Context
) {
    showErrorDialog(context)
}
