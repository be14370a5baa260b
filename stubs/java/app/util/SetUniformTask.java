// Stand-in for the GPUImage library's task that sets a filter uniform on the GL thread.
package app.util;

import android.opengl.GLES20;

/**
 * Sets a vector uniform of a filter's program on the GL thread.
 */
public final class SetUniformTask implements Runnable {
    public final ImageFilter filter;
    public final int location;
    public final float[] values;
    public final int kind;

    public SetUniformTask(ImageFilter filter, int location, float[] values, int kind) {
        this.filter = filter;
        this.location = location;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (values.length) {
            case 2: GLES20.glUniform2fv(location, 1, values, 0); break;
            case 3: GLES20.glUniform3fv(location, 1, values, 0); break;
            case 4: GLES20.glUniform4fv(location, 1, values, 0); break;
            default: GLES20.glUniform1fv(location, values.length, values, 0);
        }
    }
}
