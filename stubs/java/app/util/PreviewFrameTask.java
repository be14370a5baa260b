// Stand-in for the GPUImage library's camera frame upload task.
package app.util;

import android.opengl.GLES20;

/**
 * Uploads one NV21 camera frame into the renderer's texture on the GL thread.
 */
public final class PreviewFrameTask implements Runnable {
    public final CameraFrameRenderer renderer;
    public final byte[] data;
    public final int width;
    public final int height;

    public PreviewFrameTask(CameraFrameRenderer renderer, byte[] data, int width, int height) {
        this.renderer = renderer;
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        int[] pixels = renderer.pixelBuffer.array();
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = (data[y * width + x] & 0xff) - 16;
                int uv = frame + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xff) - 128;
                int u = (data[uv + 1] & 0xff) - 128;
                int luma = 1192 * Math.max(lum, 0);
                int r = clamp(luma + 1634 * v);
                int g = clamp(luma - 833 * v - 400 * u);
                int b = clamp(luma + 2066 * u);
                // RGBA byte order as GL reads the int buffer on a little-endian device.
                pixels[y * width + x] = 0xff000000 | (b << 16) | (g << 8) | r;
            }
        }
        int[] textures = {renderer.textureId};
        if (textures[0] == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // The conversion runs in Java here, where GPUImage calls its native YUV-to-RGBA
            // routine, and only the min and mag filters are set, where GPUImage's texture loader
            // also sets both wrap modes to clamp to edge.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, renderer.pixelBuffer);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, renderer.pixelBuffer);
        }
        renderer.textureId = textures[0];
        if (renderer.imageWidth != width || renderer.imageHeight != height) {
            renderer.imageWidth = width;
            renderer.imageHeight = height;
            renderer.updateBuffers();
        }
    }

    private static int clamp(int value) {
        return Math.min(Math.max(value, 0), 262143) >> 10;
    }
}
