// Stand-in for the GPUImage library's sepia filter.
package app.util;

/**
 * Blends the image towards sepia tones; intensity 1 is full sepia.
 */
public final class SepiaFilter extends ImageFilter {
    public float intensity = 1.0f;
    public int intensityLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        float amount = intensity;
        return perPixel(pixels, rgb -> {
            float r = rgb[0];
            float g = rgb[1];
            float b = rgb[2];
            float[] sepia = {
                    0.3588f * r + 0.7044f * g + 0.1368f * b,
                    0.2990f * r + 0.5870f * g + 0.1140f * b,
                    0.2392f * r + 0.4696f * g + 0.0912f * b};
            for (int i = 0; i < 3; i++) {
                rgb[i] = rgb[i] + (sepia[i] - rgb[i]) * amount;
            }
        });
    }
}
