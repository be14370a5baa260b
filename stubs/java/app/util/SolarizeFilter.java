// Stand-in for the GPUImage library's solarize filter.
package app.util;

/**
 * Inverts the colours of pixels whose luminance is at or below the threshold.
 */
public final class SolarizeFilter extends ImageFilter {
    public float threshold = 0.5f;
    public int thresholdLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        return perPixel(pixels, rgb -> {
            float lum = 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
            float flip = lum <= threshold ? 1f : 0f;
            for (int i = 0; i < 3; i++) {
                rgb[i] = Math.abs(flip - rgb[i]);
            }
        });
    }
}
