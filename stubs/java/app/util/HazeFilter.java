// Stand-in for the GPUImage library's haze filter.
package app.util;

/**
 * Adds or removes a white haze; its strength is distance at the top and changes down the image
 * by slope.
 */
public final class HazeFilter extends ImageFilter {
    public float distance = 0.2f;
    public float slope = 0.0f;
    public int distanceLocation = -1;
    public int slopeLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            float haze = (height > 1 ? y / (float) (height - 1) : 0f) * slope + distance;
            float scale = haze >= 1f ? 1f : 1f - haze;
            int row = y * width;
            int[] line = perPixel(java.util.Arrays.copyOfRange(pixels, row, row + width), rgb -> {
                for (int i = 0; i < 3; i++) {
                    rgb[i] = (rgb[i] - haze) / scale;
                }
            });
            System.arraycopy(line, 0, out, row, width);
        }
        return out;
    }
}
