/*
 * Holds one GPS sample and its trip context. fillDetail copies it into a detail row, and
 * createRecord takes the trip start time, category index, coordinates and the 16-byte extraB block
 * from it.
 */
package jaltator;

public final class TripInfo {

    public boolean active;
    public int segmentId;
    public int pointIndex;
    public int latitude;
    public int longitude;
    public int eventType;
    public long timeMillis;
    public int heading;
    public int roadType;
    public int speedClass;
    public int speed;
    public int altitude;
    public short accuracy;
    public int driveMode;
    public short signal;
    public int distance;
    public short routeId;
    public byte lane;
    public byte turnFlag;
    public int flag;
    public int elapsed;
    public int codeType;
    public int tag;
    public boolean isValid;
    /**
     * Both arrays have fixed sizes; extraB's 16 bytes match the length copied into
     * LogState.payloadBuffer.
     */
    public final byte[] extraA = new byte[4];
    public final byte[] extraB = new byte[16];
}
