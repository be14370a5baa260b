// Stand-in for the GPUImage library's emboss filter.
package app.util;

/**
 * Embosses the image with a 3x3 kernel whose strength is the intensity.
 */
public final class EmbossFilter extends ImageFilter {
    public float intensity = 1.0f;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /**
     * Runs the 3x3 convolution on the CPU, clamping reads at the image edges; GPUImage's emboss
     * filter applies the same kernel in a GL fragment shader.
     */
    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        float k = intensity;
        float[] kernel = {-2f * k, -k, 0f, -k, 1f, k, 0f, k, 2f * k};
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float[] sum = new float[3];
                for (int j = -1; j <= 1; j++) {
                    for (int i = -1; i <= 1; i++) {
                        int c = pixels[Math.min(height - 1, Math.max(0, y + j)) * width + Math.min(width - 1, Math.max(0, x + i))];
                        float w = kernel[(j + 1) * 3 + i + 1];
                        sum[0] += w * ((c >> 16) & 0xff) / 255f;
                        sum[1] += w * ((c >> 8) & 0xff) / 255f;
                        sum[2] += w * (c & 0xff) / 255f;
                    }
                }
                int a = pixels[y * width + x] & 0xff000000;
                out[y * width + x] = a | (channel(sum[0]) << 16) | (channel(sum[1]) << 8) | channel(sum[2]);
            }
        }
        return out;
    }
}
