/*
 * Backs a RecyclerView with one of five row kinds: categories, drafts, colors, featured
 * backgrounds or canvas chips. The constructor used decides the kind for the adapter's whole life.
 * Each constructor stores the context, the item list and an optional callback in listener, then
 * sets viewType. onCreateViewHolder, onBindViewHolder and getItemCount all switch on that stored
 * value, so one adapter never mixes layouts. Clicks reach the callback through a cast to the
 * interface that kind expects, and in draft lists null items mark native ad slots that
 * loadNativeAd fills.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixsara.flyermaker.postermaker.R
import com.ixsara.flyermaker.postermaker.databinding.RvCatBinding
import com.ixsara.flyermaker.postermaker.databinding.RvColorLayoutBinding
import com.ixsara.flyermaker.postermaker.databinding.RvDraftBinding
import com.ixsara.flyermaker.postermaker.databinding.RvFutureLayoutBinding
import com.ixsara.flyermaker.postermaker.databinding.RvSocialLayoutBinding
import com.ixsara.flyermaker.postermaker.model.NewDraftData
import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient
import com.ixsara.flyermaker.postermaker.model.fetured_bg.FeaturedBg
import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern
import com.ixsara.flyermaker.postermaker.service.MyManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class MultiViewAdapter : BaseRecyclerAdapter {
    /**
     * Fixed per constructor: 0 category, 1 draft, 2 color, 3 featured, and any other value is
     * treated as canvas; it picks both the layout and the binding for every row.
     */
    val viewType: Int
    val context: Context
    val items: List<Any?>
    /**
     * Holds the callback handed to the constructor, and its real type depends on viewType. Click
     * handlers cast it with as?, so a null or mismatched listener makes a tap do nothing. The
     * color constructor leaves it null.
     */
    @JvmField
    var listener: Any? = null

    constructor(context: FragmentActivity, list: List<MyCategory>, clickListener: ItemClickListener?) {
        viewType = 0  // CATEGORY
        this.context = context
        this.items = list
        this.listener = clickListener
    }

    /**
     * The caller's list becomes items by reference, so the ad placeholders inserted below also
     * appear in the caller's list and move later drafts to higher indices.
     */
    constructor(context: FragmentActivity, drafts: ArrayList<NewDraftData?>, draftListener: DraftListener?) {
        viewType = 1  // DRAFT
        this.context = context
        this.items = drafts
        this.listener = draftListener

        // Add null entries for native ad positions
        if (!PremiumState.isPremium && MyManager.instance.n1.isNotEmpty() &&
            MyManager.instance.nativePtn.startsWith("1")) {
            for (i in drafts.indices) {
                // i counts the original drafts; the i / nativeAdIndex - 1 nulls already inserted
                // shift draft i right. With seven drafts and nativeAdIndex 3, nulls go in at 3 and
                // 7, before drafts 3 and 6. A zero nativeAdIndex throws ArithmeticException.
                if (i % MyManager.instance.nativeAdIndex == 0 && i != 0) {
                    drafts.add(i + i / MyManager.instance.nativeAdIndex - 1, null)
                }
            }
        }
    }

    /**
     * Color rows take no listener; a tap goes to the activity itself when it implements
     * ColorListener. The list may mix String colors, MyGradient and MyPattern items.
     */
    constructor(activity: Activity, list: List<Any?>) {
        viewType = 2  // COLOR
        this.context = activity
        this.items = list
    }

    constructor(activity: FragmentActivity, list: List<Any?>, listener: ItemListener?) {
        viewType = 3  // FEATURED
        this.context = activity
        this.items = list
        this.listener = listener
    }

    constructor(activity: FragmentActivity, items: ArrayList<MyCanvas?>, listener: ChipHost?) {
        viewType = 4  // CANVAS
        this.context = activity
        this.items = items
        this.listener = listener
    }

    /**
     * The viewType argument is ignored and the holder comes from the adapter-wide field, so
     * viewType 7 would still inflate the canvas layout.
     */
    override fun onCreateViewHolder(viewType: Int, parent: RecyclerView): BaseViewHolder {
        when (this.viewType) {
            0 -> {  // CATEGORY
                val binding = RvCatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CategoryViewHolder(binding)
            }
            1 -> {  // DRAFT
                val binding = RvDraftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DraftViewHolder(binding)
            }
            2 -> {  // COLOR
                val binding = RvColorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ColorViewHolder(binding)
            }
            3 -> {  // FEATURED
                val binding = RvFutureLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FeaturedViewHolder(binding)
            }
            else -> {  // CANVAS
                val binding = RvSocialLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SocialViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (viewType) {
            0 -> {  // CATEGORY
                val categoryHolder = holder as CategoryViewHolder
                val category = items[position] as MyCategory

                categoryHolder.binding.tvCat.text = category.categoryName

                // Backgrounds cycle through four gradients by position: position 5 gives 5 % 4 =
                // 1, the dark blue one, and position 8 wraps back to saffron.
                when (position % 4) {
                    0 -> categoryHolder.binding.tvCat.setBackgroundResource(R.drawable.gradient_safron)
                    1 -> categoryHolder.binding.tvCat.setBackgroundResource(R.drawable.gradient_d_blue)
                    2 -> categoryHolder.binding.tvCat.setBackgroundResource(R.drawable.gradient_pink)
                    else -> categoryHolder.binding.tvCat.setBackgroundResource(R.drawable.gradient_ddb)
                }

                categoryHolder.binding.root.setOnClickListener {
                    // Connectivity is checked at tap time, not at bind time; when offline,
                    // onNoInternetFound is shown and the listener is not called. position is the
                    // one captured at the last bind.
                    if (ConnectionDetector.getInstance(context).isConnectingToInternet) {
                        (listener as? ItemClickListener)?.onItemClick(position, category)
                    } else {
                        onNoInternetFound(context)
                    }
                }
            }

            1 -> {  // DRAFT
                val draftHolder = holder as DraftViewHolder
                val draftList = items as ArrayList<NewDraftData?>
                val draft = draftList[position]

                if (draft != null) {
                    // Both the ad view and the draft layout are set on every bind, because a
                    // holder can be recycled between ad slots and draft rows; one that last showed
                    // an ad must hide it again.
                    gone(draftHolder.binding.ad)
                    visible(draftHolder.binding.rl)
                    draftHolder.binding.ivPosterImg.loadImageWithFade(draft.img, true)
                    draftHolder.binding.root.setOnClickListener {
                        (listener as? DraftListener)?.onDraftItemClick(draft, position)
                    }

                    draftHolder.binding.ivMenu.setOnClickListener {
                        (listener as? DraftListener)?.onDraftItemMenuClick(draft, position)
                    }
                } else {
                    // A null item means an ad slot: hide the draft row, drop a recycled draft's
                    // picture and clicks, and load an ad into the same holder.
                    gone(draftHolder.binding.rl)
                    draftHolder.binding.ivPosterImg.setImageDrawable(null)
                    draftHolder.binding.root.setOnClickListener(null)
                    draftHolder.binding.ivMenu.setOnClickListener(null)
                    visible(draftHolder.binding.ad)
                    // "F" selects ad unit n1. A fresh load starts on each bind of an ad slot,
                    // including rebinds after scrolling back.
                    loadNativeAd(draftHolder.binding, "F")
                }
            }

            2 -> {  // COLOR
                val colorHolder = holder as ColorViewHolder
                val item = items[position]

                if (item is String) {
                    // Color
                    if (position == 0) {
                        // Color picker
                        colorHolder.binding.ivID.setImageResource(R.drawable.ic_color_pick)
                    } else {
                        // The image is cleared so the background color shows through.
                        // Color.parseColor throws IllegalArgumentException on a malformed string;
                        // the catch records it and leaves the previous background in place.
                        colorHolder.binding.ivID.setImageDrawable(null)
                        val showColor = {
                            colorHolder.binding.ivID.setBackgroundColor(Color.parseColor(items[position] as String))
                        }
                        try {
                            showColor()
                        } catch (e: Exception) {
                            e.recordException()
                        }
                    }
                } else if (item is MyGradient) {
                    // Gradient
                    val params = colorHolder.binding.ivID.layoutParams as ConstraintLayout.LayoutParams
                    // The ratio "H,2:0.8" sets height from width, so the swatch is 2 / 0.8 = 2.5
                    // times as wide as it is tall. Reassigning layoutParams afterwards applies the
                    // change.
                    params.dimensionRatio = "H,2:0.8"
                    colorHolder.binding.ivID.layoutParams = params

                    // The first gradient slot is a fixed entry icon on a white background with 24
                    // px padding and elevation, not a gradient.
                    if (position == 0) {
                        colorHolder.binding.ivID.setImageResource(R.drawable.gd)
                        colorHolder.binding.ivID.setBackgroundResource(R.drawable.bg_solid_white)
                        colorHolder.binding.ivID.setPadding(24, 24, 24, 24)
                        colorHolder.binding.ivID.elevation = 2f
                    } else {
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                parseColorOrBlack(item.gStart),
                                parseColorOrBlack(item.gEnd)
                            )
                        )
                        // Elevation and padding are reset here so a recycled holder that last
                        // showed the first slot loses its frame.
                        colorHolder.binding.ivID.setImageDrawable(gradientDrawable)
                        colorHolder.binding.ivID.elevation = 0f
                        colorHolder.binding.ivID.setPadding(0, 0, 0, 0)
                    }
                    colorHolder.binding.ivID.scaleType = ImageView.ScaleType.FIT_CENTER
                } else if (item is MyPattern) {
                    // The pattern image URL is imageBaseUrl with item.path appended.
                    colorHolder.binding.ivID.loadImageWithFade(imageBaseUrl + item.path, true)
                }

                // The raw item is passed with its position whatever its kind, so the receiver must
                // tell String, MyGradient and MyPattern apart.
                colorHolder.binding.ivID.setOnClickListener {
                    (context as? ColorListener)?.onItemClick(position, item)
                }
            }

            3 -> {  // FEATURED
                val featuredHolder = holder as FeaturedViewHolder
                // Loads the image from imageBaseUrl plus bgUrl.
                featuredHolder.binding.iv.loadImageWithFade(
                    imageBaseUrl + (items[position] as FeaturedBg).bgUrl, false)

                val bgTitle = (items[position] as FeaturedBg).bgTitle
                featuredHolder.binding.tvFeaturedBgName.text = bgTitle
                // Underline is added to the paint flags already set.
                featuredHolder.binding.tvFeaturedBgName.paintFlags = featuredHolder.binding.tvFeaturedBgName.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                // As with categories, this needs a connection, but the item is read from items
                // again at tap time rather than captured.
                featuredHolder.binding.root.setOnClickListener {
                    if (ConnectionDetector.getInstance(context).isConnectingToInternet) {
                        (listener as? ItemListener)?.onChildClick(position, items[position])
                    } else {
                        onNoInternetFound(context)
                    }
                }
            }

            else -> {  // CANVAS/SOCIAL
                val socialHolder = holder as SocialViewHolder
                val social = items[position] as MyCanvas

                // social.img is used directly as a drawable resource id.
                socialHolder.binding.ivID.setImageResource(social.img)
                socialHolder.binding.root.setOnClickListener {
                    (listener as? ChipHost)?.onChipClicked(position, social)
                }
            }
        }
    }

    /**
     * Every branch returns items.size; for drafts the count includes the null ad slots inserted by
     * the constructor.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size  // CATEGORY
            1 -> (items as ArrayList<*>).size  // DRAFT
            2 -> items.size  // COLOR
            3 -> items.size  // FEATURED
            else -> items.size  // CANVAS
        }
    }

    /**
     * Loads a native ad into one draft row. On success showUnifiedNative fills the row's ad view.
     * this.context must be an Activity or the cast throws ClassCastException. Any adShowId other
     * than "F" uses unit n2.
     */
    fun loadNativeAd(draftView: RvDraftBinding, adShowId: String) {
        val context = this.context as Activity
        val adUnitId = if (adShowId == "F") MyManager.instance.n1 else MyManager.instance.n2

        val builder = AdLoader.Builder(context, adUnitId)
        builder.forNativeAd { nativeAd ->
            showUnifiedNative(context, nativeAd, draftView)
        }
        builder.withAdListener(object : AdListener() {
            // Only the "F" path reverts on failure: it hides the ad view and shows the draft
            // layout again. That layout's picture and clicks were cleared when the slot was bound.
            override fun onAdFailedToLoad(error: LoadAdError) {
                if (adShowId == "F") {
                    gone(draftView.ad)
                    visible(draftView.rl)
                }
            }
        })

        val adLoader = builder.build()
        // The request carries one fixed keyword. Loading is asynchronous, and the result is
        // applied to whatever draftView holds when the callback arrives.
        adLoader.loadAd(AdRequest.Builder().addKeyword("B3EEABB8EE11C2BE770B684D95219ECB").build())
    }
}
