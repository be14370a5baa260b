// Stand-in for the GPUImage library's hue filter.
package app.util;

/**
 * Turns every colour's hue by the given number of degrees, keeping its brightness.
 */
public final class HueFilter extends ImageFilter {
    public float hue = 90f;

    public void setHue(float degrees) {
        this.hue = degrees % 360f;
    }

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        double turn = Math.toRadians(hue);
        return perPixel(pixels, rgb -> {
            double y = 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2];
            double i = 0.595716 * rgb[0] - 0.274453 * rgb[1] - 0.321263 * rgb[2];
            double q = 0.211456 * rgb[0] - 0.522591 * rgb[1] + 0.311135 * rgb[2];
            double chroma = Math.hypot(i, q);
            double angle = Math.atan2(q, i) - turn;
            i = chroma * Math.cos(angle);
            q = chroma * Math.sin(angle);
            rgb[0] = (float) (y + 0.9563 * i + 0.6210 * q);
            rgb[1] = (float) (y - 0.2721 * i - 0.6474 * q);
            rgb[2] = (float) (y - 1.1070 * i + 1.7046 * q);
        });
    }
}
