// Stand-in for the GPUImage library's posterize filter.
package app.util;

/**
 * Reduces each colour channel to colorLevels steps.
 */
public final class PosterizeFilter extends ImageFilter {
    public int colorLevels = 10;
    public int colorLevelsLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        // Levels below 1 count as 1 here; GPUImage's shader has no such guard.
        float levels = Math.max(1, colorLevels);
        return perPixel(pixels, rgb -> {
            for (int i = 0; i < 3; i++) {
                rgb[i] = (float) Math.floor(rgb[i] * levels + 0.5f) / levels;
            }
        });
    }
}
