// Stand-in for the GPUImage library's filters, one shared instance of each made on first use.
package app.util;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The editor's shared filter instances, each made on first use.
 */
public final class Filters {
    public static final Lazy solarizeFilter = LazyKt.lazy(SolarizeFilter::new);
    public static final Lazy colorBalanceFilter = LazyKt.lazy(ColorBalanceFilter::new);
    public static final Lazy swirlFilter = LazyKt.lazy(SwirlFilter::new);
    public static final Lazy hueFilter = LazyKt.lazy(HueFilter::new);
    public static final Lazy toonFilter = LazyKt.lazy(ToonFilter::new);
    public static final Lazy sepiaFilter = LazyKt.lazy(SepiaFilter::new);
    public static final Lazy gammaFilter = LazyKt.lazy(GammaFilter::new);
    public static final Lazy embossFilter = LazyKt.lazy(EmbossFilter::new);
    public static final Lazy sobelEdgeFilter = LazyKt.lazy(SobelEdgeFilter::new);
    public static final Lazy posterizeFilter = LazyKt.lazy(PosterizeFilter::new);
    private static HazeFilter hazeFilter;
    private static FilterGroup thresholdEdgeFilter;

    public static synchronized HazeFilter getHazeFilter() {
        if (hazeFilter == null) {
            hazeFilter = new HazeFilter();
        }
        return hazeFilter;
    }

    /**
     * The image as it is, then the threshold edge sampler at index 1.
     */
    public static synchronized FilterGroup getThresholdEdgeFilter() {
        if (thresholdEdgeFilter == null) {
            thresholdEdgeFilter = new FilterGroup();
            thresholdEdgeFilter.filters.add(new ImageFilter());
            thresholdEdgeFilter.filters.add(new ThresholdEdgeFilter());
        }
        return thresholdEdgeFilter;
    }

    /**
     * Colours an image with the tint, given as a colour string such as "#ff0000", over its own
     * pixels.
     */
    public static ColorFilter createTintFilter(String tint) {
        return new PorterDuffColorFilter(Color.parseColor(tint), PorterDuff.Mode.SRC_ATOP);
    }
}
