/*
 * A Glide target that takes a loaded bitmap and shows it on a view in one of three ways, chosen by
 * the mode given at construction. Modes 0 and 1 treat the payload as a Child layout element. They
 * apply its contrast and exposure, then at most one GPU filter, picked by the first nonzero
 * intensity in a fixed order. The result goes onto an ImageFilterView, with an optional Glide
 * reload that adds blur, and mode 1 also copies tint, color, rounding, scale, rotation and opacity
 * onto the view. Any other mode turns the bitmap into a repeating background drawable, stored on
 * the host and set on the view.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The raw CustomTarget type leaves the resource as Object, so the request feeding this target must
 * produce a Bitmap for the cast in onResourceReady to succeed.
 */
public final class FilteredBitmapTarget extends CustomTarget {
  /**
   * 0 and 1 select the element paths, with 1 adding view properties; every other value selects the
   * tiled-background path.
   */
  public final int mode;
  /**
   * Cast to MainActivity in modes 0 and 1, so any other BaseActivity fails there; in the
   * background path it supplies resources and receives the drawable.
   */
  public final BaseActivity host;
  /**
   * Must be a Child in modes 0 and 1 and an Integer or null otherwise; a mismatched payload only
   * fails, with ClassCastException, when the bitmap arrives.
   */
  public final Object payload;
  /**
   * Must be an ImageFilterView in modes 0 and 1; any View works for the background path.
   */
  public final View target;

  /**
   * Each step works on the previous step's bitmap: contrast, then exposure, then one GPU filter,
   * then the view and blur steps.
   */
  public final void renderBitmap(Bitmap bitmap) {
    switch (mode) {
      case 0 -> {
        // Starts as the loaded bitmap, so with no adjustments and every intensity zero the view
        // shows it unchanged.
        Bitmap processed = bitmap;
        Child child = (Child) payload;
        if (child.getContrast() != null) {
          // Contrast reads the original bitmap and exposure reads contrast's output, so when both
          // are set they stack in that order.
          processed = BaseActivity.applyContrast(bitmap, child.getContrast());
        }
        if (child.getExposure() != null) {
          processed = BaseActivity.applyExposure(processed, child.getExposure());
        }
        MainActivity activity = (MainActivity) host;
        // A fresh GpuImage per call holds the adjusted bitmap; getFilteredBitmap runs whichever
        // filter a branch below sets, and when no intensity is nonzero it is never used.
        GpuImage gpuImage = new GpuImage(activity);
        gpuImage.setImage(processed);
        // Only the first nonzero intensity in this chain applies, so an element with both solarize
        // 30 and hue 60 gets only solarize. Most branches store the parameter in the filter's
        // field and pass it as the uniform in one step, because the assignment expression is also
        // the argument.
        if (child.getSolarizeIntensity() != 0) {
          SolarizeFilter filter = (SolarizeFilter) Filters.solarizeFilter.getValue();
          float next = MainActivity.scaleProgress(child.getSolarizeIntensity(), 0.0f, 1.0f);
          filter.setFloatUniform(filter.threshold = next, filter.thresholdLocation);
          gpuImage.setFilter((SolarizeFilter) Filters.solarizeFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getColorBalanceIntensity() != 0) {
          ColorBalanceFilter filter = (ColorBalanceFilter) Filters.colorBalanceFilter.getValue();
          float[] rgb = new float[3];
          // Green and blue get a half and a third of the intensity before scaling, so the shift
          // leans to red; an intensity of 60 gives inputs 60, 30 and 20.
          rgb[0] = MainActivity.scaleProgress(child.getColorBalanceIntensity(), 0.0f, 1.0f);
          rgb[1] = MainActivity.scaleProgress(child.getColorBalanceIntensity() / 2, 0.0f, 1.0f);
          rgb[2] = MainActivity.scaleProgress(child.getColorBalanceIntensity() / 3, 0.0f, 1.0f);
          filter.midtones = rgb;
          filter.runOnDraw(new SetUniformTask(filter, filter.midtonesLocation, rgb, 0));
          gpuImage.setFilter((ColorBalanceFilter) Filters.colorBalanceFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getSwirlIntensity() != 0) {
          SwirlFilter filter = (SwirlFilter) Filters.swirlFilter.getValue();
          // This branch divides directly instead of calling scaleProgress, so an intensity of 50
          // gives an angle of 0.5 and 100 gives 1.0.
          float next = child.getSwirlIntensity() / 100f;
          filter.setFloatUniform(filter.angle = next, filter.angleLocation);
          gpuImage.setFilter((SwirlFilter) Filters.swirlFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getHazeIntensity() != 0) {
          HazeFilter filter = Filters.getHazeFilter();
          // Distance and slope get the same value from the same -0.3 to 0.3 bounds, so both always
          // move together.
          float next = MainActivity.scaleProgress(child.getHazeIntensity(), -0.3f, 0.3f);
          filter.setFloatUniform(filter.distance = next, filter.distanceLocation);
          filter = Filters.getHazeFilter();
          filter.setFloatUniform(filter.slope = MainActivity.scaleProgress(child.getHazeIntensity(), -0.3f, 0.3f), filter.slopeLocation);
          gpuImage.setFilter(Filters.getHazeFilter());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getHueIntensity() != 0) {
          HueFilter filter = (HueFilter) Filters.hueFilter.getValue();
          float next = MainActivity.scaleProgress(child.getHueIntensity(), 0.0f, 360.0f);
          filter.setHue(next);
          gpuImage.setFilter((HueFilter) Filters.hueFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getToonIntensity() != 0) {
          ToonFilter filter = (ToonFilter) Filters.toonFilter.getValue();
          float next = MainActivity.scaleProgress(child.getToonIntensity(), 0.0f, 1.0f);
          filter.setFloatUniform(filter.threshold = next, filter.thresholdLocation);
          gpuImage.setFilter((ToonFilter) Filters.toonFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getSepiaIntensity() != 0) {
          SepiaFilter filter = (SepiaFilter) Filters.sepiaFilter.getValue();
          float next = MainActivity.scaleProgress(child.getSepiaIntensity(), 0.0f, 2.0f);
          filter.setFloatUniform(filter.intensity = next, filter.intensityLocation);
          gpuImage.setFilter((SepiaFilter) Filters.sepiaFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getGpuImageGammaFilterIntensity() != 0) {
          GammaFilter filter = (GammaFilter) Filters.gammaFilter.getValue();
          float next = MainActivity.scaleProgress(child.getGpuImageGammaFilterIntensity(), 0.0f, 3.0f);
          filter.setFloatUniform(filter.gamma = next, filter.gammaLocation);
          gpuImage.setFilter((GammaFilter) Filters.gammaFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getGpuImageEmbossFilterIntensity() != 0) {
          EmbossFilter embossEffect = (EmbossFilter) Filters.embossFilter.getValue();
          float next = MainActivity.scaleProgress(child.getGpuImageEmbossFilterIntensity(), 0.0f, 4.0f);
          embossEffect.setIntensity(next);
          gpuImage.setFilter((EmbossFilter) Filters.embossFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getSobelEdgeIntensity() != 0) {
          // Index 1 of the Sobel group must hold a SamplingFilter; its line size follows the
          // intensity while the other stages keep their settings.
          FilterGroup edgeEffect = (SobelEdgeFilter) Filters.sobelEdgeFilter.getValue();
          float edgeValue = MainActivity.scaleProgress(child.getSobelEdgeIntensity(), 0.0f, 2.0f);
          ((SamplingFilter) edgeEffect.filters.get(1)).setLineSize(edgeValue);
          gpuImage.setFilter((SobelEdgeFilter) Filters.sobelEdgeFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getThresholdEdgeIntensity() != 0) {
          FilterGroup edgeEffect = Filters.getThresholdEdgeFilter();
          float edgeValue = MainActivity.scaleProgress(child.getThresholdEdgeIntensity(), 0.0f, 2.0f);
          ((SamplingFilter) edgeEffect.filters.get(1)).setLineSize(edgeValue);
          // The second stage is cast to both SamplingFilter and ThresholdEdgeFilter, so it must be
          // both. Its line size follows the intensity, but its threshold is pinned at 0.85 on
          // every call, overwriting any earlier value.
          ThresholdEdgeFilter thresholdFilter = (ThresholdEdgeFilter) Filters.getThresholdEdgeFilter().filters.get(1);
          thresholdFilter.threshold = 0.85f;
          thresholdFilter.setFloatUniform(0.85f, thresholdFilter.thresholdLocation);
          gpuImage.setFilter(Filters.getThresholdEdgeFilter());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getPosterizeIntensity() != 0) {
          PosterizeFilter posterizeEffect = (PosterizeFilter) Filters.posterizeFilter.getValue();
          // Maps the 0..100 intensity onto max..min color levels.
          int max = 50;
          int min = 1;
          int range = max - min;
          // Integer division truncates: intensity 100 gives 100*49/100 = 49 and so 50 levels, 50
          // gives 24 and 25 levels, and 1 or 2 give 0 and a single level.
          int scaledValue = child.getPosterizeIntensity() * range / 100;
          int colors = min + scaledValue;
          posterizeEffect.setFloatUniform(posterizeEffect.colorLevels = colors, posterizeEffect.colorLevelsLocation);
          gpuImage.setFilter((PosterizeFilter) Filters.posterizeFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        }
        ((ImageFilterView) target).setImageBitmap(processed);
        // The plain bitmap is shown first. When a blur radius is set, Glide loads the same bitmap
        // again with BlurTransform into the same view, replacing it once that asynchronous load
        // completes.
        if (child.getBlur() != null) {
          ImageRequestManager requestManager = new ImageRequestManager(Glide.with(activity), activity);
          // AUTOMATIC lets Glide decide whether to keep the result in its disk cache.
          ImageRequestOptions glideTarget = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(processed).apply((ImageRequestOptions) new ImageRequestOptions().withCacheStrategy(DiskCacheStrategy.AUTOMATIC));
          // The null check above is what makes this unboxing safe from NullPointerException.
          int blurRadius = child.getBlur();
          ((ImageRequestBuilder) glideTarget.transform(new BlurTransform(blurRadius), true)).into((ImageFilterView) target);
        }
      }
      // Repeats the mode 0 pipeline step for step, then adds view-level settings; a change to the
      // filter chain in one mode has to be mirrored in the other to keep them producing the same
      // bitmap.
      case 1 -> {
        Bitmap processed = bitmap;
        Child child = (Child) payload;
        if (child.getContrast() != null) {
          processed = BaseActivity.applyContrast(bitmap, child.getContrast());
        }
        if (child.getExposure() != null) {
          processed = BaseActivity.applyExposure(processed, child.getExposure());
        }
        MainActivity activity = (MainActivity) host;
        GpuImage gpuImage = new GpuImage(activity);
        gpuImage.setImage(processed);
        // Same first-nonzero precedence as mode 0, with the same bounds per filter.
        if (child.getSolarizeIntensity() != 0) {
          SolarizeFilter filter = (SolarizeFilter) Filters.solarizeFilter.getValue();
          float next = MainActivity.scaleProgress(child.getSolarizeIntensity(), 0.0f, 1.0f);
          filter.setFloatUniform(filter.threshold = next, filter.thresholdLocation);
          gpuImage.setFilter((SolarizeFilter) Filters.solarizeFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getColorBalanceIntensity() != 0) {
          ColorBalanceFilter filter = (ColorBalanceFilter) Filters.colorBalanceFilter.getValue();
          float[] rgb = new float[3];
          rgb[0] = MainActivity.scaleProgress(child.getColorBalanceIntensity(), 0.0f, 1.0f);
          rgb[1] = MainActivity.scaleProgress(child.getColorBalanceIntensity() / 2, 0.0f, 1.0f);
          rgb[2] = MainActivity.scaleProgress(child.getColorBalanceIntensity() / 3, 0.0f, 1.0f);
          filter.midtones = rgb;
          filter.runOnDraw(new SetUniformTask(filter, filter.midtonesLocation, rgb, 0));
          gpuImage.setFilter((ColorBalanceFilter) Filters.colorBalanceFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getSwirlIntensity() != 0) {
          SwirlFilter filter = (SwirlFilter) Filters.swirlFilter.getValue();
          // Direct division, as in mode 0: 25 gives an angle of 0.25.
          float next = child.getSwirlIntensity() / 100f;
          filter.setFloatUniform(filter.angle = next, filter.angleLocation);
          gpuImage.setFilter((SwirlFilter) Filters.swirlFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getHazeIntensity() != 0) {
          HazeFilter filter = Filters.getHazeFilter();
          float next = MainActivity.scaleProgress(child.getHazeIntensity(), -0.3f, 0.3f);
          filter.setFloatUniform(filter.distance = next, filter.distanceLocation);
          filter = Filters.getHazeFilter();
          filter.setFloatUniform(filter.slope = MainActivity.scaleProgress(child.getHazeIntensity(), -0.3f, 0.3f), filter.slopeLocation);
          gpuImage.setFilter(Filters.getHazeFilter());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getHueIntensity() != 0) {
          HueFilter filter = (HueFilter) Filters.hueFilter.getValue();
          float next = MainActivity.scaleProgress(child.getHueIntensity(), 0.0f, 360.0f);
          filter.setHue(next);
          gpuImage.setFilter((HueFilter) Filters.hueFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getToonIntensity() != 0) {
          ToonFilter filter = (ToonFilter) Filters.toonFilter.getValue();
          float next = MainActivity.scaleProgress(child.getToonIntensity(), 0.0f, 1.0f);
          filter.setFloatUniform(filter.threshold = next, filter.thresholdLocation);
          gpuImage.setFilter((ToonFilter) Filters.toonFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getSepiaIntensity() != 0) {
          SepiaFilter filter = (SepiaFilter) Filters.sepiaFilter.getValue();
          float next = MainActivity.scaleProgress(child.getSepiaIntensity(), 0.0f, 2.0f);
          filter.setFloatUniform(filter.intensity = next, filter.intensityLocation);
          gpuImage.setFilter((SepiaFilter) Filters.sepiaFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getGpuImageGammaFilterIntensity() != 0) {
          GammaFilter filter = (GammaFilter) Filters.gammaFilter.getValue();
          float next = MainActivity.scaleProgress(child.getGpuImageGammaFilterIntensity(), 0.0f, 3.0f);
          filter.setFloatUniform(filter.gamma = next, filter.gammaLocation);
          gpuImage.setFilter((GammaFilter) Filters.gammaFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getGpuImageEmbossFilterIntensity() != 0) {
          EmbossFilter embossEffect = (EmbossFilter) Filters.embossFilter.getValue();
          float next = MainActivity.scaleProgress(child.getGpuImageEmbossFilterIntensity(), 0.0f, 4.0f);
          embossEffect.setIntensity(next);
          gpuImage.setFilter((EmbossFilter) Filters.embossFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getSobelEdgeIntensity() != 0) {
          FilterGroup edgeEffect = (SobelEdgeFilter) Filters.sobelEdgeFilter.getValue();
          float edgeValue = MainActivity.scaleProgress(child.getSobelEdgeIntensity(), 0.0f, 2.0f);
          ((SamplingFilter) edgeEffect.filters.get(1)).setLineSize(edgeValue);
          gpuImage.setFilter((SobelEdgeFilter) Filters.sobelEdgeFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getThresholdEdgeIntensity() != 0) {
          FilterGroup edgeEffect = Filters.getThresholdEdgeFilter();
          float edgeValue = MainActivity.scaleProgress(child.getThresholdEdgeIntensity(), 0.0f, 2.0f);
          ((SamplingFilter) edgeEffect.filters.get(1)).setLineSize(edgeValue);
          // As in mode 0, the threshold stays 0.85 whatever the intensity.
          ThresholdEdgeFilter thresholdFilter = (ThresholdEdgeFilter) Filters.getThresholdEdgeFilter().filters.get(1);
          thresholdFilter.threshold = 0.85f;
          thresholdFilter.setFloatUniform(0.85f, thresholdFilter.thresholdLocation);
          gpuImage.setFilter(Filters.getThresholdEdgeFilter());
          processed = gpuImage.getFilteredBitmap();
        } else if (child.getPosterizeIntensity() != 0) {
          PosterizeFilter posterizeEffect = (PosterizeFilter) Filters.posterizeFilter.getValue();
          // Maps the 0..100 intensity onto max..min color levels.
          int max = 50;
          int min = 1;
          int range = max - min;
          // Same truncating mapping as mode 0, giving 1 to 50 levels for intensities up to 100.
          int scaledValue = child.getPosterizeIntensity() * range / 100;
          int colors = min + scaledValue;
          posterizeEffect.setFloatUniform(posterizeEffect.colorLevels = colors, posterizeEffect.colorLevelsLocation);
          gpuImage.setFilter((PosterizeFilter) Filters.posterizeFilter.getValue());
          processed = gpuImage.getFilteredBitmap();
        }
        ((ImageFilterView) target).setImageBitmap(processed);
        // The blurred reload finishes later, so the view settings below are applied while the
        // unblurred bitmap is still shown.
        if (child.getBlur() != null) {
          ImageRequestManager requestManager = new ImageRequestManager(Glide.with(activity), activity);
          ImageRequestOptions glideTarget = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(processed).apply((ImageRequestOptions) new ImageRequestOptions().withCacheStrategy(DiskCacheStrategy.AUTOMATIC));
          int blurRadius = child.getBlur();
          ((ImageRequestBuilder) glideTarget.transform(new BlurTransform(blurRadius), true)).into((ImageFilterView) target);
        }
        // Each property is copied only when the element sets it. A null leaves whatever the view
        // already had, possibly from an earlier render into the same view.
        if (child.getTint() != null) {
          ((ImageFilterView) target).setColorFilter(Filters.createTintFilter(child.getTint()));
        }
        if (child.getBrightness() != null) {
          ((ImageFilterView) target).setBrightness(child.getBrightness());
        }
        if (child.getSaturation() != null) {
          ((ImageFilterView) target).setSaturation(child.getSaturation());
        }
        if (child.getWarmth() != null) {
          ((ImageFilterView) target).setWarmth(child.getWarmth());
        }
        if (child.getRound() != null) {
          ((ImageFilterView) target).setRoundPercent(child.getRound());
        }
        if (child.getScaleY() != null) {
          ((ImageFilterView) target).setScaleY(child.getScaleY());
        }
        if (child.getScaleX() != null) {
          ((ImageFilterView) target).setScaleX(child.getScaleX());
        }
        if (child.getRotationX() != null) {
          ((ImageFilterView) target).setRotationX(child.getRotationX());
        }
        if (child.getRotationY() != null) {
          ((ImageFilterView) target).setRotationY(child.getRotationY());
        }
        // View alpha runs from 0 for transparent to 1 for opaque, so the boxed opacity is
        // converted to float on that scale.
        if (child.getOpacity() != null) {
          ((ImageFilterView) target).setAlpha(child.getOpacity().floatValue());
        }
      }
      // This path ignores every filter setting. The bitmap becomes a BitmapDrawable built with the
      // host's resources, so it starts at their display density.
      default -> {
        android.content.res.Resources resources = host.getResources();
        // The drawable is kept on the host and the later calls go through that field, so the
        // activity holds the same instance that ends up as the background.
        android.graphics.drawable.BitmapDrawable backgroundDrawable = host.backgroundDrawable = new android.graphics.drawable.BitmapDrawable(resources, bitmap);
        android.graphics.Shader.TileMode tileMode = android.graphics.Shader.TileMode.REPEAT;
        // REPEAT on both axes tiles the bitmap across the view instead of stretching it.
        backgroundDrawable.setTileModeXY(tileMode, tileMode);
        Integer targetDensity = (Integer) payload;
        // A null payload keeps the density from the resources; an Integer overrides it, which
        // changes the drawn size of each tile.
        if (targetDensity != null) {
          host.backgroundDrawable.setTargetDensity(targetDensity.intValue());
        }
        target.setBackground(host.backgroundDrawable);
      }
    }
  }

  /**
   * Nothing is undone when Glide clears this target; whatever renderBitmap last put on the view
   * stays there.
   */
  @Override
  public final void onLoadCleared(Drawable placeholder) {}

  /**
   * All three cases do the same cast and call, so the mode matters only inside renderBitmap. A
   * non-Bitmap resource throws ClassCastException here, and the transition is ignored.
   */
  @Override
  public final void onResourceReady(Object resource, Transition transition) {
    switch (mode) {
      case 0 -> {
        Bitmap bitmap = (Bitmap) resource;
        renderBitmap(bitmap);
      }
      case 1 -> {
        Bitmap bitmap = (Bitmap) resource;
        renderBitmap(bitmap);
      }
      default -> {
        Bitmap bitmap = (Bitmap) resource;
        renderBitmap(bitmap);
      }
    }
  }

  /**
   * Nothing checks that mode, payload, host and target fit each other; a mismatch surfaces only
   * when a load completes.
   */
  public FilteredBitmapTarget(BaseActivity host, Object payload, View target, int mode) {
    super();
    this.mode = mode;
    this.host = host;
    this.payload = payload;
    this.target = target;
  }
}
