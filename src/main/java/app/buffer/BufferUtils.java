package app.buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Builds the direct, native-ordered float buffers that OpenGL vertex and texture coordinate
 * arrays are handed over in.
 */
public final class BufferUtils {

    private BufferUtils() {
    }

    /**
     * A direct buffer in native byte order holding a copy of values, positioned at 0 and ready to
     * be read by GL.
     */
    public static FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
        return buffer;
    }

    /** Same as {@link #toFloatBuffer(float[])}. */
    public static FloatBuffer makeFloatBuffer(float[] values) {
        return toFloatBuffer(values);
    }

    /** Same as {@link #toFloatBuffer(float[])}. */
    public static FloatBuffer createFloatBuffer(float[] values) {
        return toFloatBuffer(values);
    }
}
