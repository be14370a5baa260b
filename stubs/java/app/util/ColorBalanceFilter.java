// Stand-in for the GPUImage library's colour balance filter.
package app.util;

/**
 * Shifts the red, green and blue of the midtones by the given amounts; shadows and highlights
 * move less.
 */
public final class ColorBalanceFilter extends ImageFilter {
    /**
     * GPUImage's filter also takes shadows, highlights and a luminosity flag.
     */
    public float[] midtones = {0f, 0f, 0f};
    public int midtonesLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        float[] shift = midtones;
        return perPixel(pixels, rgb -> {
            for (int i = 0; i < 3; i++) {
                rgb[i] += shift[i] * (1f - Math.abs(2f * rgb[i] - 1f));
            }
        });
    }
}
