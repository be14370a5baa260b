/*
 * Feeds a RecyclerView in one of three fixed layouts, chosen by which constructor ran: mode 0
 * shows a category grid, mode 1 a poster row capped at six slots, and mode 2 a list of shapes.
 * Each mode has its own layout in onCreateViewHolder, its own count in getItemCount and its own
 * binding in onBindViewHolder. The casts in the bind step rely on the holder having been made by
 * the same mode. Item images load from AppConfig.imageBaseUrl joined with each item's relative
 * path, and each bound row gets a click listener that carries its position.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;
import com.ixsara.flyermaker.postermaker.model.shape_model.MyShape;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public final class HomeListAdapter extends BaseRecyclerAdapter {
    public final Context context;
    /**
     * Holds a CategoryClickListener, PosterListener or PosterNavigator depending on the
     * constructor. It is typed Object so one field serves all three modes.
     */
    public final Object clickListener;
    /**
     * Element type follows the mode: MyCategory in mode 0, Poster in mode 1 and MyShape in mode 2.
     * onBindViewHolder casts accordingly.
     */
    public List items;
    /**
     * Holds a Bitmap in mode 2 and the category name in mode 1. Mode 0 never sets it, so it stays
     * null.
     */
    public Object extra;
    /**
     * Set once per constructor to 0, 1 or 2. Every switch below treats any value other than 0 or 1
     * as the shape mode.
     */
    public final int mode;

    /**
     * Shape-list constructor (mode 2). The bitmap becomes the image drawn in each row before its
     * shape image request starts.
     */
    public HomeListAdapter(Context context, ArrayList list, Bitmap bitmap, PosterNavigator posterNavigator) {
        this.mode = 2;
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
        this.extra = bitmap;
        this.clickListener = posterNavigator;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(int viewType, RecyclerView recyclerView) {
        // viewType is ignored, since each adapter shows one row kind. Each case inflates its
        // layout and then looks up the required child views in order. The first one missing aborts
        // with a NullPointerException naming its resource.
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                View inflate = BillingUtils.inflate(recyclerView, R.layout.rv_grid_category, null, false);
                // i2 is moved to each ID just before its lookup, so the exception message names
                // whichever view was not found.
                int i2 = R.id.ivfCatImg;
                ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.ivfCatImg);
                if (imageFilterView != null) {
                    i2 = R.id.tvCatName;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvCatName);
                    if (textView != null) {
                        return new CategoryViewHolder(new CategoryItemBinding((RelativeLayout) inflate, imageFilterView, textView, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                View inflate2 = BillingUtils.inflate(recyclerView, R.layout.rv_poster_h, null, false);
                int i3 = R.id.ivLike;
                ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(inflate2, R.id.ivLike);
                if (imageFilterView2 != null) {
                    i3 = R.id.ivPosterImg;
                    ImageFilterView imageFilterView3 = (ImageFilterView) ViewFinder.findChildViewById(inflate2, R.id.ivPosterImg);
                    if (imageFilterView3 != null) {
                        i3 = R.id.ivPro;
                        ImageFilterView imageFilterView4 = (ImageFilterView) ViewFinder.findChildViewById(inflate2, R.id.ivPro);
                        if (imageFilterView4 != null) {
                            i3 = R.id.ivViewAll;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.ivViewAll);
                            if (imageView != null) {
                                return new PosterViewHolder(new ActivityFullScreenBinding((RelativeLayout) inflate2, imageFilterView2, imageFilterView3, imageFilterView4, imageView, 9));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            default:
                NullChecks.checkNotNullParameter(recyclerView, "parent");
                View inflate3 = BillingUtils.inflate(recyclerView, R.layout.rv_shape, null, false);
                ImageFilterView imageFilterView5 = (ImageFilterView) ViewFinder.findChildViewById(inflate3, R.id.ivImage);
                if (imageFilterView5 != null) {
                    return new ShapeViewHolder(new ShapeItemBinding((ConstraintLayout) inflate3, imageFilterView5, 1));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.ivImage)));
        }
    }

    @Override
    public final int getItemCount() {
        // Mode 1 shows at most six slots, so 10 posters give 6 and 4 posters give 4. The other
        // modes show the whole list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size() < 6 ? this.items.size() : 6;
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Each case casts the holder and the item to the types its own mode produced in
        // onCreateViewHolder.
        switch (this.mode) {
            case 0: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) baseViewHolder;
                MyCategory myCategory = (MyCategory) this.items.get(position);
                CategoryItemBinding categoryItemBinding = categoryViewHolder.binding;
                ImageFilterView imageFilterView = categoryItemBinding.imageView;
                NullChecks.checkNotNullExpressionValue(imageFilterView, "");
                // The image URL is AppConfig.imageBaseUrl followed by the category's relative
                // image path.
                CommonUtilsKt.loadImageWithFade(imageFilterView, AppConfig.imageBaseUrl + myCategory.getCategoryImg(), false);
                categoryItemBinding.nameView.setText(myCategory.getCategoryName());
                // The click action captures this adapter and the bound position, so rebinding a
                // recycled row replaces the earlier listener.
                CategoryClickAction categoryClickAction = new CategoryClickAction(this, position, 0);
                categoryItemBinding.root.setOnClickListener(categoryClickAction);
                return;
            }
            case 1: {
                PosterViewHolder posterViewHolder = (PosterViewHolder) baseViewHolder;
                // Liked posters are fetched fresh on every bind, so a rebound row shows the
                // current like state. They are keyed by the poster's image path.
                AbstractMap likedPosters = MyManager.getLikedPosters();
                Poster poster = (Poster) this.items.get(position);
                ActivityFullScreenBinding activityFullScreenBinding = posterViewHolder.binding;
                // A count below six means the list itself has fewer than six items, so every slot
                // shows a poster. With six or more items, slots 0 to 4 show posters and slot 5
                // shows view all instead of the sixth poster.
                if (getItemCount() < 6) {
                    activityFullScreenBinding.ivViewAll.setVisibility(View.GONE);
                    activityFullScreenBinding.ivPosterImg.setVisibility(View.VISIBLE);
                    activityFullScreenBinding.ivLike.setVisibility(View.VISIBLE);
                    // The pro badge shows only for a pro poster when the user is not premium;
                    // otherwise it is hidden.
                    if (!poster.isPro() || PremiumState.isPremium) {
                        ImageFilterView imageFilterView = (ImageFilterView) activityFullScreenBinding.ivPro;
                        NullChecks.checkNotNullExpressionValue(imageFilterView, "");
                        CommonUtilsKt.hide(imageFilterView);
                    } else {
                        ImageFilterView imageFilterView2 = (ImageFilterView) activityFullScreenBinding.ivPro;
                        NullChecks.checkNotNullExpressionValue(imageFilterView2, "");
                        CommonUtilsKt.show(imageFilterView2);
                    }
                    ((ImageFilterView) activityFullScreenBinding.ivLike).setImageResource(likedPosters.containsKey(poster.getImgurl()) ? R.drawable.liked : R.drawable.not_liked);
                    ImageFilterView imageFilterView3 = (ImageFilterView) activityFullScreenBinding.ivPosterImg;
                    NullChecks.checkNotNullExpressionValue(imageFilterView3, "bind.ivPosterImg");
                    CommonUtilsKt.loadImageWithFade(imageFilterView3, AppConfig.imageBaseUrl + poster.getImgurl(), false);
                } else if (position == getItemCount() - 1) {
                    // The last visible slot turns into the "view all" entry.
                    activityFullScreenBinding.ivViewAll.setVisibility(View.VISIBLE);
                    activityFullScreenBinding.ivPosterImg.setVisibility(View.GONE);
                    activityFullScreenBinding.ivLike.setVisibility(View.GONE);
                    ImageFilterView imageFilterView4 = (ImageFilterView) activityFullScreenBinding.ivPro;
                    NullChecks.checkNotNullExpressionValue(imageFilterView4, "");
                    // The badge is hidden here too, because a recycled holder may still show it
                    // from a pro poster bound earlier.
                    CommonUtilsKt.hide(imageFilterView4);
                } else {
                    // Same poster binding as the short-list case, used for slots 0 to 4 of a full
                    // row.
                    activityFullScreenBinding.ivViewAll.setVisibility(View.GONE);
                    activityFullScreenBinding.ivPosterImg.setVisibility(View.VISIBLE);
                    activityFullScreenBinding.ivLike.setVisibility(View.VISIBLE);
                    if (!poster.isPro() || PremiumState.isPremium) {
                        ImageFilterView imageFilterView5 = (ImageFilterView) activityFullScreenBinding.ivPro;
                        NullChecks.checkNotNullExpressionValue(imageFilterView5, "");
                        CommonUtilsKt.hide(imageFilterView5);
                    } else {
                        ImageFilterView imageFilterView6 = (ImageFilterView) activityFullScreenBinding.ivPro;
                        NullChecks.checkNotNullExpressionValue(imageFilterView6, "");
                        CommonUtilsKt.show(imageFilterView6);
                    }
                    ((ImageFilterView) activityFullScreenBinding.ivLike).setImageResource(likedPosters.containsKey(poster.getImgurl()) ? R.drawable.liked : R.drawable.not_liked);
                    ImageFilterView imageFilterView7 = (ImageFilterView) activityFullScreenBinding.ivPosterImg;
                    NullChecks.checkNotNullExpressionValue(imageFilterView7, "bind.ivPosterImg");
                    CommonUtilsKt.loadImageWithFade(imageFilterView7, AppConfig.imageBaseUrl + poster.getImgurl(), false);
                }
                // Listeners are set on every slot, the view-all slot included. The like icon and
                // the row root each get a PosterClickAction built from the same poster and
                // position, but with the arguments in a different order.
                activityFullScreenBinding.ivLike.setOnClickListener(new PosterClickAction(poster, this, position));
                activityFullScreenBinding.getRoot().setOnClickListener(new PosterClickAction(this, poster, position));
                return;
            }
            default: {
                ShapeItemBinding shapeItemBinding = ((ShapeViewHolder) baseViewHolder).binding;
                // The shared bitmap is shown first, before the shape image request is started.
                shapeItemBinding.imageView.setImageBitmap((Bitmap) this.extra);
                MyShape myShape = (MyShape) this.items.get(position);
                Context context = this.context;
                ImageRequestManager requestManager = new ImageRequestManager(com.bumptech.glide.Glide.with(context), context);
                String url = AppConfig.imageBaseUrl + myShape.getShapeImg();
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(url);
                requestBuilder.into(new DrawableLoadCallback(shapeItemBinding, 1), requestBuilder);
                ClickRouter clickRouter = new ClickRouter(position, 9, this, myShape);
                shapeItemBinding.root.setOnClickListener(clickRouter);
                return;
            }
        }
    }

    /**
     * Poster-row constructor (mode 1). Context, list and listener are checked for null, and the
     * category name is kept in extra.
     */
    public HomeListAdapter(Context context, List list, String categoryName, PosterListener posterListener) {
        this.mode = 1;
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(list, "list");
        NullChecks.checkNotNullParameter(posterListener, "clickEvent");
        this.context = context;
        this.items = list;
        this.extra = categoryName;
        this.clickListener = posterListener;
    }

    /**
     * Category-grid constructor (mode 0). Only the list is null-checked, and extra is left unset.
     */
    public HomeListAdapter(FragmentActivity activity, List list, CategoryClickListener categoryClickListener) {
        this.mode = 0;
        NullChecks.checkNotNullParameter(list, "list");
        this.context = activity;
        this.items = list;
        this.clickListener = categoryClickListener;
    }
}
