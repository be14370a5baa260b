/*
 * Feeds a RecyclerView with poster rows and mixes in native ad rows for non-premium users. The
 * constructor and addPendingPosters insert placeholder Poster objects whose image url is
 * "NativeAds". These inserts happen only when MyManager's N1 id is non-empty and its native
 * pattern string has a '1' at adPosition; the native ad index sets their spacing.
 * onCreateViewHolder builds one binding that holds both an ad area and a poster area.
 * onBindViewHolder switches between the two areas for each row, and for placeholder rows it calls
 * loadNativeAd, which builds and sends an ad request.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.internal.ads.zzfxe;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class PosterAdapter extends BaseRecyclerAdapter {
    /**
     * Index into MyManager's native pattern string; the character at this index decides whether
     * this list gets ad rows.
     */
    public final int adPosition;
    /**
     * This is the list the caller passed in, not a copy; marker rows are inserted into it and
     * pending items are appended to it.
     */
    public ArrayList<Poster> posters;
    public final boolean nativeAdsEnabled;
    public Function2 callback;
    public IndexCallback likeClick;
    /**
     * Context used to build the ad loader in loadNativeAd.
     */
    public final Activity activity;

    /**
     * Markers are inserted here once; later items enter through addPendingPosters.
     */
    public PosterAdapter(Activity context, ArrayList<Poster> posters, int position, boolean nativeAdsEnabled) {
        NullChecks.checkParameterIsNotNull(context, "context");
        this.nativeAdsEnabled = nativeAdsEnabled;
        activity = context;
        this.posters = posters;
        adPosition = position;
        // A pattern shorter than adPosition + 1 has no flag for this list, which then gets no ads.
        StringBuilder message = new StringBuilder("Native Index: ").append(MyManager.getInstance().getNativeAdIndex()).append(" | AdIndex: ").append(MyManager.getInstance().getNativePtn().length() > adPosition ? MyManager.getInstance().getNativePtn().charAt(adPosition) : ' ').append(" | IsNotEmpty: ");
        String n1 = MyManager.getInstance().getN1();
        CommonUtilsKt.logDebug(message.append(n1.length() > 0).toString());
        // Premium users get the list back unchanged.
        if (!PremiumState.isPremium) {
            String n12 = MyManager.getInstance().getN1();
            // All three must hold: N1 is non-empty, the pattern is longer than adPosition, and the
            // character at adPosition is '1'.
            if (n12.length() > 0 && MyManager.getInstance().getNativePtn().length() > adPosition && NullChecks.isEqual(String.valueOf(MyManager.getInstance().getNativePtn().charAt(adPosition)), "1")) {
                CommonUtilsKt.logDebug("i: " + posters.size());
                // The loop bound is the original size, while insertions shift the later items.
                // Example with 7 posters and index 3: i=3 inserts a marker at 3, giving size 8.
                // Then i=6 inserts another at 6, giving size 9. The result is three posters, a
                // marker, two posters, a marker and two posters. The check i != 0 keeps a marker
                // from heading the list, and an index of 0 makes % throw ArithmeticException.
                int size = posters.size();
                for (int i = 0; i < size; i++) {
                    if (i % MyManager.getInstance().getNativeAdIndex() == 0 && i != 0) {
                        // Marker row: a Poster whose image url is "NativeAds", which
                        // onBindViewHolder detects.
                        posters.add(i, new Poster("NativeAds", null));
                    }
                }
                this.posters = posters;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        NullChecks.checkParameterIsNotNull(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.rv_poster, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.ad;
        // Views are looked up in a fixed order: ad, ivPosterImg, ivPro, likeID, nativ_ads_wrapper,
        // nativeadplaceholder, rl. The first one that is absent stops the chain.
        RelativeLayout ad = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.ad);
        if (ad != null) {
            missingId = R.id.ivPosterImg;
            ImageFilterView ivPosterImg = (ImageFilterView) ViewLookup.findChildViewById(view, R.id.ivPosterImg);
            if (ivPosterImg != null) {
                missingId = R.id.ivPro;
                ImageFilterView ivPro = (ImageFilterView) ViewLookup.findChildViewById(view, R.id.ivPro);
                if (ivPro != null) {
                    missingId = R.id.likeID;
                    ImageFilterView likeButton = (ImageFilterView) ViewLookup.findChildViewById(view, R.id.likeID);
                    if (likeButton != null) {
                        missingId = R.id.nativ_ads_wrapper;
                        // The wrapper must exist, but it is not kept in the binding.
                        if (ViewLookup.findChildViewById(view, R.id.nativ_ads_wrapper) != null) {
                            missingId = R.id.nativeadplaceholder;
                            FrameLayout nativeAdPlaceholder = (FrameLayout) ViewLookup.findChildViewById(view, R.id.nativeadplaceholder);
                            if (nativeAdPlaceholder != null) {
                                missingId = R.id.rl;
                                RelativeLayout rl = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.rl);
                                if (rl != null) {
                                    // This cast assumes the layout's root is a RelativeLayout; any
                                    // other root type makes it fail.
                                    RelativeLayout root = (RelativeLayout) view;
                                    PosterViewBinding binding = new PosterViewBinding(root, ad, ivPosterImg, ivPro, likeButton, nativeAdPlaceholder, rl);
                                    return new NativeAdViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource of the absent
        // view, for example the ivPro id when ad and ivPosterImg were both found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * A status of "F" picks unit N1 and any other status picks N2; status is also passed into
     * StatusTask.
     */
    public final void loadNativeAd(PosterViewBinding bind, String status) {
        CommonUtilsKt.logDebug("Native Status Data: ".concat(status));
        String adUnitId = NullChecks.isEqual(status, "F") ? MyManager.getInstance().getN1() : MyManager.getInstance().getN2();
        Activity activity = this.activity;
        Preconditions.checkNotNull(activity, "context cannot be null");
        AdManager adManager = AdsSetup.instance.adManager;
        zzbqk adapterCreator = new zzbqk();
        IAdLoaderBuilder builder = (IAdLoaderBuilder) new AdLoaderBuilderCreator(adManager, activity, adUnitId, adapterCreator).create(activity, false);
        // The dispatcher is registered with the builder through zzbue and holds bind and this
        // adapter.
        final CallbackDispatcher dispatcher = new CallbackDispatcher(5, bind, this);
        // Each builder call sits in its own try, so a RemoteException in one step skips only that
        // step and the next one still runs.
        try {
            builder.zzk(new zzbue(dispatcher));
        } catch (RemoteException e) {
            zzfxe zzfxe = WebViewLogger.logger;
        }
        StatusTask listener = new StatusTask(status, this, bind, 1);
        try {
            builder.zzl(new CallbackWrapper(listener));
        } catch (RemoteException e2) {
            zzfxe zzfxe2 = WebViewLogger.logger;
        }
        AdHolder adLoader;
        try {
            // If building the loader throws, a loader wrapping NoOpAdLoaderStub takes its place,
            // so adLoader is never null below.
            adLoader = new AdHolder(activity, builder.zze());
        } catch (RemoteException e3) {
            zzfxe zzfxe3 = WebViewLogger.logger;
            NoOpAdLoaderStub stub = new NoOpAdLoaderStub();
            adLoader = new AdHolder(activity, new NoOpAdLoader(stub));
        }
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = new AdRequest(requestBuilder);
        Context context = adLoader.context;
        zzbdz.zza(context);
        // When both flags are true, the load is handed to ThreadPools.singleExecutor and the
        // method returns; otherwise the request is sent directly on the calling thread.
        if (((Boolean) zzbfr.zzc.zze()).booleanValue() && ((Boolean) ConfigStore.instance.settings.zza(zzbdz.zzkP)).booleanValue()) {
            ThreadPools.singleExecutor.execute(new RequestTask(adLoader, request, 25));
            return;
        }
        try {
            // On this path the request is converted by AdRequestFactory for the loader's context
            // and then sent to adService.
            adLoader.adService.zzg(AdRequestFactory.create(context, request));
        } catch (RemoteException e4) {
            zzfxe zzfxe4 = WebViewLogger.logger;
        }
    }

    /**
     * Unlike in the constructor, indices restart at 0 inside pending_list, so marker spacing
     * ignores how many posters the adapter already holds. pending_list itself receives the markers
     * before it is appended. No notify call is made here, so callers must notify the RecyclerView
     * themselves.
     */
    public final void addPendingPosters(ArrayList<Poster> pending_list) {
        NullChecks.checkParameterIsNotNull(pending_list, "pending_list");
        // Same gate as in the constructor; when it fails, the list is appended without markers.
        if (!PremiumState.isPremium) {
            String n1 = MyManager.getInstance().getN1();
            if (n1.length() > 0 && MyManager.getInstance().getNativePtn().length() > adPosition && NullChecks.isEqual(String.valueOf(MyManager.getInstance().getNativePtn().charAt(adPosition)), "1")) {
                int size = pending_list.size();
                for (int i = 0; i < size; i++) {
                    if (i % MyManager.getInstance().getNativeAdIndex() == 0 && i != 0) {
                        pending_list.add(i, new Poster("NativeAds", null));
                    }
                }
                this.posters.addAll(pending_list);
                return;
            }
        }
        this.posters.addAll(pending_list);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position counts marker rows, so it indexes the list with markers already inserted.
        Poster item = this.posters.get(position);
        NullChecks.checkNotNull(item);
        // Marker rows are told apart only by this image url, so a real poster with that url would
        // also be shown as an ad.
        if (item.getImgurl().equals("NativeAds")) {
            // Every holder comes from onCreateViewHolder as a NativeAdViewHolder, so this cast
            // holds.
            final PosterViewBinding bind = ((NativeAdViewHolder) holder).binding;
            RelativeLayout rl = bind.rl;
            NullChecks.checkNotNullExpressionValue(rl, "bind.rl");
            // Views are recycled, so both areas are set on every bind: the poster area is hidden
            // and the ad area is shown.
            CommonUtilsKt.hide(rl);
            RelativeLayout ad = bind.ad;
            NullChecks.checkNotNullExpressionValue(ad, "bind.ad");
            CommonUtilsKt.show(ad);
            // A new ad load starts on every bind of a marker row, including each rebind after
            // scrolling.
            loadNativeAd(bind, "F");
        } else {
            // Wraps the binding so it can be handed to FavoriteClickListener below.
            RowBindingHolder rowHolder = new RowBindingHolder();
            final PosterViewBinding posterViewBinding = ((NativeAdViewHolder) holder).binding;
            rowHolder.binding = posterViewBinding;
            RelativeLayout ad = rowHolder.binding.ad;
            NullChecks.checkNotNullExpressionValue(ad, "bind.ad");
            // This is the reverse of the marker branch, so a holder reused from an ad row shows
            // the poster again.
            CommonUtilsKt.hide(ad);
            RelativeLayout rl = rowHolder.binding.rl;
            NullChecks.checkNotNullExpressionValue(rl, "bind.rl");
            CommonUtilsKt.show(rl);
            // The pro badge shows only for pro posters while the user is not premium.
            if (item.isPro() && !PremiumState.isPremium) {
                ImageFilterView ivPro = rowHolder.binding.ivPro;
                NullChecks.checkNotNullExpressionValue(ivPro, "bind.ivPro");
                CommonUtilsKt.show(ivPro);
            } else {
                ImageFilterView ivPro = rowHolder.binding.ivPro;
                NullChecks.checkNotNullExpressionValue(ivPro, "bind.ivPro");
                CommonUtilsKt.hide(ivPro);
            }
            // Liked state is looked up by image url in MyManager.getLikedPosters().
            boolean isLiked = MyManager.getLikedPosters().containsKey(item.getImgurl());
            ImageFilterView likeButton = rowHolder.binding.likeButton;
            if (isLiked) {
                likeButton.setImageResource(R.drawable.liked);
            } else {
                likeButton.setImageResource(R.drawable.not_liked);
            }
            ImageFilterView ivPosterImg = rowHolder.binding.ivPosterImg;
            NullChecks.checkNotNullExpressionValue(ivPosterImg, "bind.ivPosterImg");
            // The full image address is AppConfig.imageBaseUrl followed by the poster's image url.
            CommonUtilsKt.loadImageWithFade(ivPosterImg, AppConfig.imageBaseUrl + item.getImgurl(), true);
            // Both listeners receive the position and item as they stand at this bind.
            rowHolder.binding.root.setOnClickListener(new ClickRouter(position, 6, this, item));
            rowHolder.binding.likeButton.setOnClickListener(new FavoriteClickListener(item, rowHolder, this, position));
        }
    }

    @Override
    public final int getItemCount() {
        // The count includes marker rows.
        return this.posters.size();
    }
}
