// Stand-in for the GPUImage library's gamma filter.
package app.util;

/**
 * Raises each colour channel to the power gamma.
 */
public final class GammaFilter extends ImageFilter {
    public float gamma = 1.2f;
    public int gammaLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        return perPixel(pixels, rgb -> {
            for (int i = 0; i < 3; i++) {
                rgb[i] = (float) Math.pow(rgb[i], gamma);
            }
        });
    }
}
