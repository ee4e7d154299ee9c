/*
 * Header for one upload chunk or trip, serialized by toBytes in a fixed field order. It holds the
 * start time twice, as two formatted timestamp strings, and ends with a fixed 68-byte payload.
 */
package jaltator;

import binary.ByteConverter;
import common.GuidanceHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public final class LogRecord implements Serializable {

    public int type;
    public int length;
    public int flags;
    public int count;
    public int sessionId;
    public long startTimeStamp;
    public byte mode;
    public byte state;
    public int recordCount;
    public int sequence;
    public short category;
    /**
     * The length stays fixed at 68, because setPayload only accepts arrays of exactly this size.
     */
    public byte[] payload = new byte[68];

    /**
     * Writes five ints, the start time formatted with false, then mode, state, recordCount,
     * sequence and category, the start time formatted with true, and finally the payload.
     */
    public final byte[] toBytes() {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            baos.write(ByteConverter.intToBytes(this.type));
            baos.write(ByteConverter.intToBytes(this.length));
            baos.write(ByteConverter.intToBytes(this.flags));
            baos.write(ByteConverter.intToBytes(this.count));
            baos.write(ByteConverter.intToBytes(this.sessionId));

            long ts = this.startTimeStamp;
            byte[] tsBytes;
            try {
                tsBytes = GuidanceHelper.formatTimeStamp(ts, false).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 encoding is unavailable, 14 zero bytes are written in place of the
                // timestamp text.
                tsBytes = new byte[14];
            }
            baos.write(tsBytes);

            baos.write(ByteConverter.byteToBytes(this.mode));
            baos.write(ByteConverter.byteToBytes(this.state));
            baos.write(ByteConverter.intToBytes(this.recordCount));
            baos.write(ByteConverter.intToBytes(this.sequence));
            baos.write(ByteConverter.shortToBytes(this.category));

            ts = this.startTimeStamp;
            byte[] tsBytes2;
            try {
                tsBytes2 = GuidanceHelper.formatTimeStamp(ts, true).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                tsBytes2 = new byte[14];
            }
            baos.write(tsBytes2);

            baos.write(this.payload);

            byte[] result = baos.toByteArray();
            return result;
        } catch (Exception e) {
            // Any failure while writing returns null rather than a partial array.
            return null;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {}
            }
        }
    }

    public final void setPayload(byte[] data) {
        // Null or wrongly sized input leaves the current payload unchanged, with no error raised.
        if (data == null || data.length != this.payload.length) {
            return;
        }
        System.arraycopy(data, 0, this.payload, 0, data.length);
    }
}
