// Stand-in for the GPUImage library's Sobel edge sampling filter.
package app.util;

/**
 * Sobel edge detection on luminance: edges come out light on black. lineSize is the distance, in
 * pixels, between the samples compared.
 */
public class SamplingFilter extends ImageFilter {
    public float lineSize = 1.0f;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    /**
     * Edge strength at each pixel, from 0 to about 1.
     */
    public final float[] edgeMagnitudes(int[] pixels, int width, int height) {
        // Rounded to whole pixels here; GPUImage samples at fractional offsets.
        int step = Math.max(1, Math.round(lineSize));
        float[] lum = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            lum[i] = luminance(pixels[i]);
        }
        float[] magnitudes = new float[pixels.length];
        for (int y = 0; y < height; y++) {
            int up = Math.max(0, y - step) * width;
            int row = y * width;
            int down = Math.min(height - 1, y + step) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(0, x - step);
                int right = Math.min(width - 1, x + step);
                float h = -lum[up + left] - 2f * lum[row + left] - lum[down + left] + lum[up + right] + 2f * lum[row + right] + lum[down + right];
                float v = -lum[up + left] - 2f * lum[up + x] - lum[up + right] + lum[down + left] + 2f * lum[down + x] + lum[down + right];
                magnitudes[row + x] = (float) Math.hypot(h, v);
            }
        }
        return magnitudes;
    }

    public float edgeValue(float magnitude) {
        return magnitude;
    }

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        float[] magnitudes = edgeMagnitudes(pixels, width, height);
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int v = channel(edgeValue(magnitudes[i]));
            // Keeps the source alpha here; GPUImage writes alpha 1.
            out[i] = (pixels[i] & 0xff000000) | (v << 16) | (v << 8) | v;
        }
        return out;
    }
}
