/*
 * Draws camera preview frames through an ImageFilter on the GL thread of a GLSurfaceView. Preview
 * callbacks queue a PreviewFrameTask on pendingTasks. Each onDrawFrame clears the screen, drains
 * that queue, has the filter draw textureId with the vertex and texture buffers, and then drains
 * postDrawTasks. updateBuffers derives both buffers from the view size, image size, rotation,
 * flips and scale type; it runs at construction and after every surface size change. Threads can
 * wait on lock to learn that the surface has been sized.
 */
package app.util;

import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class CameraFrameRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {
    /**
     * Corners of a full clip-space square as x,y pairs: bottom-left, bottom-right, top-left,
     * top-right.
     */
    public static final float[] VERTEX_COORDS = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public int imageHeight;
    public int imageWidth;
    public ImageFilter initFilter;
    public IntBuffer pixelBuffer;
    public int rotation;
    /**
     * Starts at -1 and is passed unchanged to the filter on every draw.
     */
    public int textureId = -1;
    public int viewHeight;
    public int viewWidth;
    public final FloatBuffer cubeBuffer;
    public final FloatBuffer textureBuffer;
    /**
     * Filled by runOnDraw from any thread and emptied on the GL thread before the filter draws
     * each frame.
     */
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    public final LinkedList<Runnable> postDrawTasks = new LinkedList<>();
    public final Object lock = new Object();
    public ScaleType scaleType = ScaleType.CENTER_CROP;
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;

    public CameraFrameRenderer(ImageFilter initFilter) {
        this.initFilter = initFilter;
        // 8 floats at 4 bytes each go into a direct buffer in native byte order, the form GLES20
        // reads vertex data from.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.cubeBuffer = asFloatBuffer;
        ((Buffer) asFloatBuffer.put(VERTEX_COORDS)).position(0);
        // 32 bytes also hold 8 floats, one texture x,y pair per vertex.
        this.textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.rotation = 1;
        updateBuffers();
    }

    /**
     * Holds the list's own monitor while draining, so runOnDraw callers block until the drain
     * ends; tasks that a task adds to the same list run in the same pass.
     */
    public static void runAll(LinkedList<Runnable> tasks) {
        synchronized (tasks) {
            while (!tasks.isEmpty()) {
                tasks.poll().run();
            }
        }
    }

    public void runOnDraw(Runnable runnable) {
        synchronized (this.pendingTasks) {
            this.pendingTasks.add(runnable);
        }
    }

    public void updateBuffers() {
        float outputWidth = this.viewWidth;
        float outputHeight = this.viewHeight;
        int rotation = this.rotation;
        // rotations 2 and 4 swap the output sides
        if (rotation == 4 || rotation == 2) {
            float swap = outputHeight;
            outputHeight = outputWidth;
            outputWidth = swap;
        }
        // Scales the image to cover the output. For example, a 1080x1920 view, rotation 1 and a
        // 640x480 image give max(1.6875, 4) = 4, so round is 2560 and round2 is 1920, which makes
        // ratioWidth about 2.370 and ratioHeight 1.
        float max = Math.max(outputWidth / this.imageWidth, outputHeight / this.imageHeight);
        int round = Math.round(this.imageWidth * max);
        int round2 = Math.round(this.imageHeight * max);
        float ratioWidth = round / outputWidth;
        float ratioHeight = round2 / outputHeight;
        float[] cube = VERTEX_COORDS;
        float[] textureCoords = TextureCoordinates.createTextureCoords(this.rotation, this.flipHorizontal, this.flipVertical);
        if (this.scaleType == ScaleType.CENTER_CROP) {
            // Trims texture edges instead of moving vertices. In the example, distHorizontal is (1
            // - 1/2.370) / 2, about 0.289, and distVertical is 0, so about 29% of the image is cut
            // from each side.
            float distHorizontal = (1.0f - 1.0f / ratioWidth) / 2.0f;
            float distVertical = (1.0f - 1.0f / ratioHeight) / 2.0f;
            textureCoords = new float[]{cropCoordinate(textureCoords[0], distHorizontal), cropCoordinate(textureCoords[1], distVertical),
                    cropCoordinate(textureCoords[2], distHorizontal), cropCoordinate(textureCoords[3], distVertical),
                    cropCoordinate(textureCoords[4], distHorizontal), cropCoordinate(textureCoords[5], distVertical),
                    cropCoordinate(textureCoords[6], distHorizontal), cropCoordinate(textureCoords[7], distVertical)};
        } else {
            // Other scale types keep the full texture and shrink the quad by the ratios, leaving
            // empty bands around the image.
            cube = new float[]{cube[0] / ratioHeight, cube[1] / ratioWidth, cube[2] / ratioHeight, cube[3] / ratioWidth,
                    cube[4] / ratioHeight, cube[5] / ratioWidth, cube[6] / ratioHeight, cube[7] / ratioWidth};
        }
        ((Buffer) this.cubeBuffer).clear();
        ((Buffer) this.cubeBuffer.put(cube)).position(0);
        ((Buffer) this.textureBuffer).clear();
        ((Buffer) this.textureBuffer.put(textureCoords)).position(0);
    }

    /**
     * Works on coordinates that are 0 or 1: any nonzero value becomes 1 - distance and zero
     * becomes distance, so 1 with 0.289 becomes 0.711.
     */
    public static float cropCoordinate(float coordinate, float distance) {
        return coordinate != 0.0f ? 1.0f - distance : distance;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        synchronized (this.pendingTasks) {
            while (!this.pendingTasks.isEmpty()) {
                this.pendingTasks.poll().run();
            }
        }
        this.initFilter.draw(this.textureId, this.cubeBuffer, this.textureBuffer);
        runAll(this.postDrawTasks);
    }

    @Override // android.hardware.Camera.PreviewCallback
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        int width = previewSize.width;
        int height = previewSize.height;
        // Sized once, from the first preview size seen; later size changes do not reallocate it.
        if (this.pixelBuffer == null) {
            this.pixelBuffer = IntBuffer.allocate(width * height);
        }
        // Frames that arrive while a task is still queued are dropped, so the GL thread only
        // handles one frame at a time.
        if (this.pendingTasks.isEmpty()) {
            runOnDraw(new PreviewFrameTask(this, data, width, height));
        }
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // Makes the filter's program current before the filter is told the new output size.
        GLES20.glUseProgram(this.initFilter.program);
        this.initFilter.onOutputSizeChanged(width, height);
        updateBuffers();
        // Wakes any thread waiting on lock now that the viewport and buffers match the new size.
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Filter setup runs here, on the GL thread with a live context, before any frame is drawn.
        this.initFilter.onInit();
    }
}
