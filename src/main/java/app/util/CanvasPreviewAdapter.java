/*
 * Shows each canvas size option in a RecyclerView row as a preview image with its ratio label, and
 * paints every row's background the same way according to the adapter-wide type.
 * onCreateViewHolder inflates and binds the row views. onBindViewHolder fills the per-item image,
 * label and click handler, then picks a background source from the type string: an image loaded
 * with Glide, a posted runnable, a color code or a gradient read from the launching activity's
 * intent.
 */
package app.util;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

import java.util.ArrayList;
import java.util.List;

public final class CanvasPreviewAdapter extends BaseRecyclerAdapter {
   public final Activity activity;
   /**
    * Raw list whose elements are read as MyCanvas during binding; its size is the item count.
    */
   public final List canvases;
   /**
    * Selects the background branch: "bgpatern", "gallery", "bgTrans", "bgcolor" or "bggradiant";
    * any other value leaves the preview background untouched.
    */
   public final String type;
   /**
    * Read only in the "bgcolor" branch, where it must be non-null.
    */
   public final String bgColor;
   public final PosterNavigator callback;

   @Override
   public final BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
      Preconditions.checkNotNullParameter(parent, "parent");
      var itemView = BillingUtils.inflate(parent, R.layout.rv_preview, null, false);
      var id = R.id.ivPreview;
      ImageFilterView ivPreview = (ImageFilterView) ViewFinder.findChildViewById(itemView, id);
      // Each required child is looked up in turn, and id is updated before each lookup, so the
      // exception below names whichever view was missing.
      if (ivPreview != null) {
         id = R.id.tvRatio;
         TextView tvRatio = (TextView) ViewFinder.findChildViewById(itemView, id);
         if (tvRatio != null) {
            RelativeLayout root = (RelativeLayout) itemView;
            // The row's root view is the RelativeLayout itself, so the inflated view is cast
            // directly.
            CategoryItemBinding binding = new CategoryItemBinding(root, ivPreview, tvRatio, 1);
            return new CategoryViewHolder(binding);
         }
      }

      // Reached when either child is absent; for example, if ivPreview exists but tvRatio does
      // not, id is R.id.tvRatio at this point.
      throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      CategoryViewHolder canvasHolder = (CategoryViewHolder) holder;
      MyCanvas canvas = (MyCanvas) this.canvases.get(position);
      CategoryItemBinding binding = canvasHolder.binding;
      // Only the image, ratio text and click target vary per position; the background below is
      // identical for all rows.
      binding.preview.setImageResource(canvas.getImg());
      binding.ratioText.setText(canvas.getRatio());
      binding.root.setOnClickListener(new ClickRouter(position, 7, this, canvas));
      View preview = binding.preview;
      String type = this.type;
      // The switch on the string's hash picks a case, and the equals check inside confirms the
      // exact string, so an unrelated string with a colliding hash falls through to break.
      switch (type.hashCode()) {
         case -780077469:
            if (type.equals("bgpatern")) {
               // The pattern path comes from the activity's intent extra and is appended to the
               // configured image base URL.
               String patternPath = this.activity.getIntent().getStringExtra("pattern");
               ImageRequestBuilder request = (ImageRequestBuilder) new ImageRequestManager(com.bumptech.glide.Glide.with(this.activity), this.activity)
                     .asBitmap()
                     .load(AppConfig.imageBaseUrl + patternPath).centerCrop();
               request.into(new PreviewBackgroundTarget(this, binding, 0), request);
            }
            break;
         case -196315310:
            if (type.equals("gallery")) {
               String imageUri = this.activity.getIntent().getStringExtra("image");
               // The work is deferred with post, so it runs later from the view's message queue
               // instead of inside this bind call.
               preview.post(new DispatchRunnable(this, imageUri, binding, 4));
            }
            break;
         case -189081245:
            if (type.equals("bgTrans")) {
               // Loads a bundled drawable instead of a remote image, with the same centerCrop
               // bitmap request as the pattern branch.
               ImageRequestBuilder request = (ImageRequestBuilder) new ImageRequestManager(com.bumptech.glide.Glide.with(this.activity), this.activity)
                     .asBitmap()
                     .load(R.drawable.c6).centerCrop();
               request.into(new PreviewBackgroundTarget(this, binding, 1), request);
            }
            break;
         case -175307202:
            if (type.equals("bgcolor")) {
               String code = this.bgColor;
               Preconditions.checkNotNull(code);
               preview.setBackgroundColor(ViewUtils.parseColor(code));
            }
            break;
         case 821944177:
            if (type.equals("bggradiant")) {
               String json = this.activity.getIntent().getStringExtra("MyGradient");
               // The gradient arrives as JSON in the intent extra and is parsed into MyGradient
               // with Gson.
               MyGradient myGradient = new com.google.gson.Gson().fromJson(json, MyGradient.class);
               Preconditions.checkNotNullExpressionValue(myGradient, "Gson().fromJson(activity…, MyGradient::class.java)");
               boolean radiusIsZero = false;
               GradientDrawable.Orientation orientation = ViewUtils.toOrientation(myGradient.getOrientation());
               String colorCode = myGradient.getGStart();
               Preconditions.checkNotNullExpressionValue(colorCode, "myGradient.gStart");
               int startColor = ViewUtils.parseColor(colorCode);
               colorCode = myGradient.getGEnd();
               Preconditions.checkNotNullExpressionValue(colorCode, "myGradient.gEnd");
               // Builds a two-color gradient from gStart to gEnd in the parsed orientation.
               GradientDrawable drawable = new GradientDrawable(orientation, new int[]{startColor, ViewUtils.parseColor(colorCode)});
               drawable.setGradientType(myGradient.getType());
               Float radius = myGradient.getGradientRadius();
               // A radius of exactly 0.0 leaves the drawable's own default radius; a null radius
               // is not treated as zero and goes on to the null check below.
               if (radius != null && radius.floatValue() == 0.0F) {
                  radiusIsZero = true;
               }

               if (!radiusIsZero) {
                  Number gradientRadius = myGradient.getGradientRadius();
                  Preconditions.checkNotNullExpressionValue(gradientRadius, "myGradient.gradientRadius");
                  drawable.setGradientRadius(gradientRadius.floatValue());
               }

               preview.setBackground(drawable);
            }
            break;
         default:
      }
   }

   @Override
   public final int getItemCount() {
      return this.canvases.size();
   }

   /**
    * Only activity is null-checked here; the other arguments are stored as given.
    */
   public CanvasPreviewAdapter(Activity activity, ArrayList canvases, String type, String bgColor, PosterNavigator callback) {
      Preconditions.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.canvases = canvases;
      this.type = type;
      this.bgColor = bgColor;
      this.callback = callback;
   }
}
