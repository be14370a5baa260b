/*
 * Builds the create screen: it inflates and binds the layout, fills the lists of canvas sizes,
 * solid colours, gradients and templates, and sends crop results to the preview screen. Starting
 * another screen goes through an ad gate unless the user is premium or the matching feature flag
 * is off. onCreateView must run before every other method here, because they all reach views
 * through binding. onViewCreated wires the click listeners and the result launcher, loads the
 * colour and gradient lists through ListLoader, and ends with loadTemplates, so templates are
 * requested only after the other lists have adapters.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public class CreateFragment extends BaseFragment {

    /**
     * Set only in onCreateView; any method called before that finds it null and fails with a
     * NullPointerException on the first view access.
     */
    public SubscriptionBinding binding;
    /**
     * Created in onViewCreated from registerForActivityResult, so pick results reach
     * PickResultListener.
     */
    public ActivityLauncher imagePickerLauncher;
    /**
     * Assigned twice in onViewCreated; once that method returns it refers to the adapter built
     * over the gradient list.
     */
    public ColorAdapter colorAdapter;
    public static final int initialIndex = 0;
    public MultiViewAdapter catalogSource;
    public File outputFile = null;

    /**
     * Returns early when the fragment is not attached, because requireActivity and requireContext
     * would throw IllegalStateException.
     */
    public final void loadTemplates() {
        if (!isAdded()) return;

        if (DebugFlags.useLocalTemplates) {
            // Hides featuredBg in local mode.
            binding.featuredBg.setVisibility(View.GONE);

            // The request body carries only the current time; if put fails, the exception is
            // recorded and loading goes on with an empty object.
            JSONObject posterObject = new JSONObject();
            try {
                posterObject.put("timestamp", System.currentTimeMillis());
            } catch (Exception ex) {
                CommonUtilsKt.recordException(ex);
            }

            // PosterLoader fills rvFeature and uses featuredProgress for progress;
            // PickResultListener handles selections.
            new PosterLoader().load(
                    requireActivity(),
                    binding.rvFeature,
                    binding.featuredProgress,
                    PosterLoader.getInstance().getFeatured(JsonBodies.wrap(posterObject)),
                    new PickResultListener(this)
            );

        } else {
            // Use TemplateApi for remote templates
            TemplateApi templateApi = TemplateApi.create(requireContext());
            // The query values are fixed, and enqueue runs asynchronously, so the fragment may
            // already be detached when TemplatesCallback runs.
            templateApi.getTemplates(DebugFlags.templatesUrl, "portrait", "white", 1)
                    .enqueue(new TemplatesCallback(this));
        }
    }

    /**
     * Starts the intent at once for premium users or when ad flag 8 is off; otherwise the
     * interstitial decides, and the intent starts here only if showInterstitial returns true, with
     * ShowAdCallback starting it once the ad is closed.
     */
    public final void startWithInterstitial(Intent intent) {
        if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, new StringBuilder(), "", "1")) {
            startActivity(intent);
            return;
        }
        boolean startNow = AdManager.getInstance().showInterstitial(
                getActivity(),
                new ShowAdCallback(this, intent, 4)
        );
        if (startNow) {
            startActivity(intent);
        }
    }

    /**
     * Same flow as startWithInterstitial, but it checks flag 3 and passes 0 to ShowAdCallback.
     */
    public final void startWithAdGate(Intent intent) {
        if (PremiumState.isPremium || !FeatureFlags.isEnabled(3, new StringBuilder(), "", "1")) {
            startActivity(intent);
            return;
        }
        boolean startNow = AdManager.getInstance().showInterstitial(
                getActivity(),
                new ShowAdCallback(this, intent, 0)
        );
        if (startNow) {
            startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful crop, which needs both RESULT_OK and the UCrop request code.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The null check skips the preview when the result carries no output URI.
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // Opens the preview with a white colour, the gallery source and the cropped URI as
                // a string, through the interstitial gate.
                startWithInterstitial(new Intent(requireActivity(), PreviewActivity.class)
                        .putExtra("color", "#ffffff")
                        .putExtra("from this or that component", "gallery")
                        .putExtra("image", resultUri.toString()));
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // An error result is only logged; this branch does not check requestCode.
            final Throwable cropError = UCrop.getError(data);
            CommonUtilsKt.logDebug("UCrop.RESULT_ERROR: " + cropError);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_create, container, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int i = R.id.bgpaternID;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findView(view, i);
        if (imageFilterView != null) {
            i = R.id.bgtransperentID;
            ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findView(view, i);
            if (imageFilterView2 != null) {
                i = R.id.featuredBg;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, i);
                if (linearLayout != null) {
                    i = R.id.ivCam;
                    ImageFilterView imageFilterView3 = (ImageFilterView) ViewFinder.findView(view, i);
                    if (imageFilterView3 != null) {
                        i = R.id.ivDraw;
                        ImageFilterView imageFilterView4 = (ImageFilterView) ViewFinder.findView(view, i);
                        if (imageFilterView4 != null) {
                            i = R.id.ivGallery;
                            ImageFilterView imageFilterView5 = (ImageFilterView) ViewFinder.findView(view, i);
                            if (imageFilterView5 != null) {
                                i = R.id.pb;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, i);
                                if (progressBar != null) {
                                    i = R.id.rvColor;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.rv_customID;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(view, i);
                                        if (recyclerView2 != null) {
                                            i = R.id.rv_featureID;
                                            RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findView(view, i);
                                            if (recyclerView3 != null) {
                                                i = R.id.rvGd;
                                                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findView(view, i);
                                                if (recyclerView4 != null) {
                                                    i = R.id.tvFeaturedSeeAll;
                                                    TextView textView = (TextView) ViewFinder.findView(view, i);
                                                    if (textView != null) {
                                                        i = R.id.tvGdSeeAll;
                                                        TextView textView2 = (TextView) ViewFinder.findView(view, i);
                                                        if (textView2 != null) {
                                                            i = R.id.tvSolidSeeAll;
                                                            TextView textView3 = (TextView) ViewFinder.findView(view, i);
                                                            if (textView3 != null) {
                                                                // The root view must be a LinearLayout, or this cast
                                                                // throws ClassCastException.
                                                                this.binding = new SubscriptionBinding((LinearLayout) view, imageFilterView, imageFilterView2, linearLayout, imageFilterView3, imageFilterView4, imageFilterView5, progressBar, recyclerView, recyclerView2, recyclerView3, recyclerView4, textView, textView2, textView3);
                                                                return view;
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a blank key, only the error dialog is shown and setup stops: no adapters or
        // listeners are set and templates are not loaded.
        if (AppConfig.configKey.trim().isEmpty()){
            showErrorDialog(requireContext());
            return;
        }

        // The premium check guards all six flags.
        if (!PremiumState.isPremium && (FeatureFlags.isEnabled(1, new StringBuilder(), "", "1")
                || FeatureFlags.isEnabled(3, new StringBuilder(), "", "1")
                || FeatureFlags.isEnabled(4, new StringBuilder(), "", "1")
                || FeatureFlags.isEnabled(0, new StringBuilder(), "", "1")
                || FeatureFlags.isEnabled(7, new StringBuilder(), "", "1")
                || FeatureFlags.isEnabled(8, new StringBuilder(), "", "1"))) {
            AdManager.getInstance().trackEvent("F");
        }

        FragmentActivity activity = requireActivity();
        // Adapter positions follow insertion order. The first entry is the custom-size item, which
        // has no label; each other label is its width to height reduced, for example 1080 by 1350
        // divided by 270 gives 4 : 5, and 1600 by 900 divided by 100 gives 16 : 9.
        ArrayList<MyCanvas> canvases = new ArrayList<>();
        MyLayout size = new MyLayout(650f, 800f);
        canvases.add(new MyCanvas(R.drawable.size_custom, size));
        MyLayout my_layout = new MyLayout(650f, 800f);
        canvases.add(new MyCanvas(R.drawable.size_std_13_16,my_layout,"13 : 16"));
        MyLayout my_layout2 = new MyLayout(1080f, 1080f);
        canvases.add(new MyCanvas(R.drawable.size_inst_1_1,my_layout2,"1 : 1"));
        MyLayout my_layout3 = new MyLayout(1080f, 1350f);
        canvases.add(new MyCanvas(R.drawable.size_insta_4_5,my_layout3,"4 : 5"));
        MyLayout my_layout4 = new MyLayout(1080f, 1920f);
        canvases.add(new MyCanvas(R.drawable.size_insta_9_16,my_layout4,"9 : 16"));

        MyLayout my_layout6 = new MyLayout(1600f, 900f);
        canvases.add(new MyCanvas(R.drawable.size_google_16_9,my_layout6,"16 : 9"));
        MyLayout my_layout7 = new MyLayout(1600f, 900f);
        canvases.add(new MyCanvas(R.drawable.size_fb_16_9,my_layout7,"16 : 9"));
        MyLayout my_layout8 = new MyLayout(1080f, 1080f);
        canvases.add(new MyCanvas(R.drawable.size_fb_1_1,my_layout8,"1 : 1"));
        MyLayout my_layout9 = new MyLayout(1600f, 900f);
        canvases.add(new MyCanvas(R.drawable.size_linkin_16_9,my_layout9,"16 : 9"));
        MyLayout my_layout10 = new MyLayout(1080f, 270f);
        canvases.add(new MyCanvas(R.drawable.size_linkin_4_1,my_layout10,"4 : 1"));
        MyLayout my_layout14 = new MyLayout(1080f, 1440f);
        canvases.add(new MyCanvas(R.drawable.size_printrest_3_4,my_layout14,"3 : 4"));
        MyLayout my_layout15 = new MyLayout(1080f, 1920f);
        canvases.add(new MyCanvas(R.drawable.size_snap_9_16,my_layout15,"9 : 16"));
        MyLayout my_layout19 = new MyLayout(1080f, 540f);
        canvases.add(new MyCanvas(R.drawable.size_twiter_2_1, my_layout19,"2 : 1"));
        MyLayout my_layout20 = new MyLayout(1080f, 360f);
        canvases.add(new MyCanvas(R.drawable.size_twiter_3_1, my_layout20,"3 : 1"));
        MyLayout my_layout21 = new MyLayout(1600f, 900f);
        canvases.add(new MyCanvas(R.drawable.size_yt_16_9,my_layout21,"16 : 9"));

        MyLayout my_layout22 = new MyLayout(1600f, 900f);
        canvases.add(new MyCanvas(R.drawable.size_16_9,my_layout22,"16 : 9"));
        MyLayout my_layout23 = new MyLayout(1080f, 2160f);
        canvases.add(new MyCanvas(R.drawable.size_1_2,my_layout23,"1 : 2"));
        MyLayout my_layout24 = new MyLayout(1080f, 720f);
        canvases.add(new MyCanvas(R.drawable.size_3_2,my_layout24,"3 : 2"));
        MyLayout my_layout25 = new MyLayout(1080f, 1440f);
        canvases.add(new MyCanvas(R.drawable.size_3_4,my_layout25,"3 : 4"));
        MyLayout my_layout26 = new MyLayout(1080f, 864f);
        canvases.add(new MyCanvas(R.drawable.size_5_4,my_layout26,"5 : 4"));
        MyLayout my_layout27 = new MyLayout(1080f, 1920f);
        canvases.add(new MyCanvas(R.drawable.size_9_16,my_layout27,"9 : 16"));
        // Clicks on the size items go to ChipHost with index 8.
        MultiViewAdapter sizeAdapter = new MultiViewAdapter(activity, canvases, new ChipHost(this, 8));
        binding.rvSizes.setAdapter(sizeAdapter);
        binding.rvSizes.setHasFixedSize(true);

        // The MenuClickListener index picks the action for each view; indexes 0 to 6 are each used
        // once here.
        binding.bgPattern.setOnClickListener(new MenuClickListener(this, 1));
        binding.bgTransparent.setOnClickListener(new MenuClickListener(this, 4));
        binding.tvSolidSeeAll.setOnClickListener(new MenuClickListener(this, 2));
        binding.tvGdSeeAll.setOnClickListener(new MenuClickListener(this, 3));
        binding.ivCam.setOnClickListener(new MenuClickListener(this, 5));
        binding.ivDraw.setOnClickListener(new MenuClickListener(this, 0));
        binding.ivGallery.setOnClickListener(new MenuClickListener(this, 6));

        imagePickerLauncher = new ActivityLauncher(registerForActivityResult(
                new StartActivityContract(),
                new PickResultListener(this)
        ));

        // the loader stores the JSON list in the holder
        PosterHolder holder = new PosterHolder();
        holder.json = "";
        // ListLoader with index 0 writes the colour JSON into holder.json; if it throws, the
        // exception is recorded and json stays empty.
        ListLoader bgLoader = new ListLoader(this, holder, 0);
        Gson sharedGson = CommonUtilsKt.gson;

        try {
            bgLoader.invoke();
        } catch (Exception ex) {
            CommonUtilsKt.recordException(ex);
        }

        String bgListJson = (String) holder.json;

        Type colorListType = new StringListToken().getType();

        // Gson returns null for an empty string, so the following check throws unless the loader
        // filled the holder.
        List<String> colorList = new Gson().fromJson(bgListJson, colorListType);
        Intrinsics.checkNotNullExpressionValue(colorList, "Gson().fromJson(jsonStri\u2026<List<String>>() {}.type)");
        // Gson builds an ArrayList, so this insert works; it makes the first swatch a fully
        // transparent colour.
        colorList.add(0, "#00000000");

        colorAdapter = new ColorAdapter(requireActivity(), colorList);
        binding.rvColor.setHasFixedSize(true);
        binding.rvColor.setAdapter(colorAdapter);

        PosterHolder holder2 = new PosterHolder();
        holder2.json = "";
        // Index 1 loads the gradient JSON the same way, with the same empty-string rule at the
        // check below.
        ListLoader gradientLoader = new ListLoader(this, holder2, 1);

        try {
            gradientLoader.invoke();
        } catch (Exception ex2) {
            CommonUtilsKt.recordException(ex2);
        }

        String gradientListJson = (String) holder2.json;

        Type gradientListType = new GradientListTypeToken().getType();

        List<MyGradient> gradientList = new Gson().fromJson(gradientListJson, gradientListType);
        Intrinsics.checkNotNullExpressionValue(gradientList, "Gson().fromJson(jsonStri\u2026t<MyGradient>>() {}.type)");
        // A gradient whose two colours are both fully transparent is put at position 0, matching
        // the transparent first entry in the colour list.
        gradientList.add(0, new MyGradient("#00000000", "#00000000", 1, 0, Float.valueOf(0f)));

        colorAdapter = new ColorAdapter(requireActivity(), gradientList);
        binding.rvGradient.setHasFixedSize(true);
        binding.rvGradient.setAdapter(colorAdapter);

        // Called last, after the colour and gradient adapters are set.
        loadTemplates();
    }
}
