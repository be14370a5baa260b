// Stand-in for the GPUImage library's Sobel edge detection filter.
package app.util;

/**
 * Sobel edge detection as a group: the image as it is, then the edge sampler at index 1.
 */
public final class SobelEdgeFilter extends FilterGroup {
    public SobelEdgeFilter() {
        // GPUImage converts to grayscale at this step; this stub passes the pixels unchanged.
        filters.add(new ImageFilter());
        filters.add(new SamplingFilter());
    }
}
