/*
 * Builds one corner of a shape path: it resets the path with radius size*interpolation, a 180
 * degree start and a 90 degree sweep, then draws a line to (size*interpolation, 0).
 */
package app.util;

public final class SweepArcDrawer extends CornerStyle {
   @Override
   public final void buildCornerPath(float size, float interpolation, CornerPath path) {
      path.reset(size * interpolation, 180.0F, 90.0F);
      double sin = Math.sin(Math.toRadians((double)90.0F));
      double scale = (double)interpolation;
      double radius = (double)size;
      float x = (float)(sin * scale * radius);
      // sin 90° is 1 and sin 0° is 0, so with size 10 and interpolation 0.5 the line ends at (5,
      // 0).
      path.lineTo(x, (float)(Math.sin(Math.toRadians((double)0.0F)) * scale * radius));
   }
}
