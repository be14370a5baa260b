/*
 * Pinch-gesture listener that drives a TouchImageView. The begin callback puts the view into ZOOM,
 * each scale event forwards the factor and focus point to applyScale, and the end callback returns
 * the view to NONE.
 */
package app.util;

import android.view.ScaleGestureDetector;

import com.ixsara.flyermaker.postermaker.view.TouchImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final TouchImageView view;

   public ZoomScaleListener(TouchImageView view) {
      super();
      this.view = view;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      // Because onScale returns true, each factor is relative to the previous event; 1.1 then 1.1
      // compounds to about 1.21.
      double scale = (double)detector.getScaleFactor();
      float focusX = detector.getFocusX();
      float focusY = detector.getFocusY();
      this.view.applyScale(scale, focusX, focusY);
      return true;
   }

   @Override
   public final void onScaleEnd(ScaleGestureDetector detector) {
      super.onScaleEnd(detector);
      TouchImageView.setState(this.view, ZoomState.NONE);
   }

   @Override
   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      // Returning true lets the detector go on reporting this gesture.
      TouchImageView.setState(this.view, ZoomState.ZOOM);
      return true;
   }
}
