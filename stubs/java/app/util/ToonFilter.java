// Stand-in for the GPUImage library's toon filter.
package app.util;

/**
 * Cartoon look: strong edges are drawn black and colours are reduced to a few levels.
 */
public final class ToonFilter extends ImageFilter {
    public float threshold = 0.2f;
    public float quantizationLevels = 10f;
    public int thresholdLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        float[] magnitudes = new SamplingFilter().edgeMagnitudes(pixels, width, height);
        int[] posterized = perPixel(pixels, rgb -> {
            for (int i = 0; i < 3; i++) {
                rgb[i] = (float) Math.floor(rgb[i] * quantizationLevels + 0.5f) / quantizationLevels;
            }
        });
        for (int i = 0; i < posterized.length; i++) {
            if (magnitudes[i] > threshold) {
                posterized[i] &= 0xff000000;
            }
        }
        return posterized;
    }
}
