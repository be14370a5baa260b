// Stand-in for the GPUImage library's filter group.
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters applied one after another.
 */
public class FilterGroup extends ImageFilter {
    public final List<ImageFilter> filters = new ArrayList<>();

    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        int[] result = pixels;
        for (ImageFilter filter : filters) {
            result = filter.filterPixels(result, width, height);
        }
        return result;
    }
}
