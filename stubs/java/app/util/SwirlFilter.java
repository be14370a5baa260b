// Stand-in for the GPUImage library's swirl filter.
package app.util;

/**
 * Twists the image around its centre; the twist is strongest at the centre and fades out at the
 * radius (a fraction of the width).
 */
public final class SwirlFilter extends ImageFilter {
    public float angle = 1.0f;
    public float radius = 0.5f;
    public int angleLocation = -1;

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        float cx = width / 2f;
        float cy = height / 2f;
        float maxRadius = radius * width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x - cx;
                float dy = y - cy;
                float dist = (float) Math.hypot(dx, dy);
                int sx = x;
                int sy = y;
                if (dist < maxRadius && maxRadius > 0) {
                    float percent = (maxRadius - dist) / maxRadius;
                    double theta = percent * percent * angle * 8.0;
                    double s = Math.sin(theta);
                    double c = Math.cos(theta);
                    sx = (int) Math.round(dx * c - dy * s + cx);
                    sy = (int) Math.round(dx * s + dy * c + cy);
                    sx = Math.min(width - 1, Math.max(0, sx));
                    sy = Math.min(height - 1, Math.max(0, sy));
                }
                out[y * width + x] = pixels[sy * width + sx];
            }
        }
        return out;
    }
}
