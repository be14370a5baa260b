// Stand-in for the GPUImage library's scale type.
package app.util;

/**
 * How GPUImage fits the image into the output: inside, or cropped to fill it.
 */
public enum ScaleType {
    CENTER_INSIDE,
    CENTER_CROP
}
