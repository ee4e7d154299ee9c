/*
 * For example, intToBytes(258) gives {0, 0, 1, 2} and shortToBytes((short) 258) gives {1, 2},
 * while byteToBytes only wraps its byte.
 */
package binary;

/**
 * Big-endian bytes of the GPS log's binary records (LogRecord, RenderItem).
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte[] intToBytes(int value) {
        // Each cast keeps the low eight bits of the shifted value.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    public static byte[] byteToBytes(byte value) {
        return new byte[]{value};
    }
}
