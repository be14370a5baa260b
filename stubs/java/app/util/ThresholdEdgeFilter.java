// Stand-in for the GPUImage library's threshold edge detection filter.
package app.util;

/**
 * Sobel edges that are white where the edge strength reaches the threshold and black elsewhere.
 */
public final class ThresholdEdgeFilter extends SamplingFilter {
    public float threshold = 0.8f;
    public int thresholdLocation = -1;

    @Override
    public float edgeValue(float magnitude) {
        return magnitude >= threshold ? 1f : 0f;
    }
}
