// Stand-in for the GPUImage library's texture-rotation helper.
package app.util;

/**
 * GPUImage texture coordinates for the four quad corners (bottom-left, bottom-right, top-left,
 * top-right); rotation 1 is none, 2 is 90 degrees, 3 is 180, 4 is 270.
 */
public final class TextureCoordinates {
    private static final float[][] ROTATIONS = {
            {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f},
            {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f},
            {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f},
            {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f}};

    public static float[] createTextureCoords(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords = ROTATIONS[rotation >= 1 && rotation <= 4 ? rotation - 1 : 0].clone();
        for (int i = 0; i < coords.length; i += 2) {
            if (flipHorizontal) {
                coords[i] = 1f - coords[i];
            }
            if (flipVertical) {
                coords[i + 1] = 1f - coords[i + 1];
            }
        }
        return coords;
    }
}
