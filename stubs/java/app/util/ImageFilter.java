// Stand-in for the GPUImage library's base filter: the GL drawing for the copied renderer, and the same effect on a bitmap's pixels on the CPU.
package app.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * GPUImage's base filter: on the GL thread it draws a texture through a pass-through shader
 * program; apply runs the filter's effect on a bitmap's pixels.
 */
public class ImageFilter {
    private static final String VERTEX = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\nvoid main() {\n gl_Position = position;\n"
            + " textureCoordinate = inputTextureCoordinate.xy;\n}";
    private static final String FRAGMENT = "varying highp vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n"
            + "void main() {\n gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";
    public int program;
    public int outputWidth;
    public int outputHeight;
    private final LinkedList<Runnable> pendingDraw = new LinkedList<>();

    public void runOnDraw(Runnable task) {
        synchronized (pendingDraw) {
            pendingDraw.add(task);
        }
    }

    /**
     * Sets a float uniform of the program before the next draw.
     */
    public void setFloatUniform(float value, int location) {
        // Unlike GPUImage's setFloat, the queued task does not first make sure the filter is
        // initialized.
        runOnDraw(() -> GLES20.glUniform1f(location, value));
    }

    /**
     * Compile and link status are never checked and no initialized flag is set; GPUImage's loader
     * gives program 0 on failure, and its draw skips a filter that is not initialized.
     */
    public void onInit() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void onOutputSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void draw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(program);
        synchronized (pendingDraw) {
            while (!pendingDraw.isEmpty()) {
                pendingDraw.poll().run();
            }
        }
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(position);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(coordinate);
        if (textureId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * The filter's effect on ARGB pixels; the base filter leaves them as they are.
     */
    public int[] filterPixels(int[] pixels, int width, int height) {
        return pixels;
    }

    /**
     * Filters on the CPU through filterPixels; GPUImage instead renders the bitmap through its GL
     * shaders into an offscreen buffer.
     */
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(filterPixels(pixels, width, height), 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Runs op on each pixel's red, green and blue, as 0..1 values; alpha is kept.
     */
    public static int[] perPixel(int[] pixels, PixelOp op) {
        float[] rgb = new float[3];
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            rgb[0] = ((c >> 16) & 0xff) / 255f;
            rgb[1] = ((c >> 8) & 0xff) / 255f;
            rgb[2] = (c & 0xff) / 255f;
            op.apply(rgb);
            out[i] = (c & 0xff000000) | (channel(rgb[0]) << 16) | (channel(rgb[1]) << 8) | channel(rgb[2]);
        }
        return out;
    }

    public static int channel(float value) {
        return Math.round(Math.min(1f, Math.max(0f, value)) * 255f);
    }

    public static float luminance(int color) {
        return (0.2125f * ((color >> 16) & 0xff) + 0.7154f * ((color >> 8) & 0xff) + 0.0721f * (color & 0xff)) / 255f;
    }

    public interface PixelOp {
        void apply(float[] rgb);
    }
}
