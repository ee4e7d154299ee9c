package jaltator;

import binary.ByteConverter;

import java.io.ByteArrayOutputStream;

/**
 * One detail row of a trip (a row of gps_log_data_t; the column of each field is named beside it).
 * In an upload chunk each row takes RECORD_SIZE bytes after the chunk's header.
 */
public final class RenderItem {

    /** Bytes of one row in an upload chunk. */
    public static final int RECORD_SIZE = 80;

    /** start_time_stamp: the trip's key */
    public long startTimeStamp;
    /** time: seconds since the trip's start */
    public int elapsedSeconds;
    /** lat */
    public int latitude;
    /** lon */
    public int longitude;
    /** direction */
    public int heading;
    /** route_match_type */
    public short eventCode;
    /** road_type */
    public byte roadType;
    /** sensor_lon */
    public byte speedClass;
    /** sensor_lat */
    public int speed;
    /** altitude */
    public int altitude;
    /** position_type */
    public short statusFlags;
    /** accuracy */
    public short accuracy;
    /** distance */
    public short stateDistance;
    /** rssi */
    public short signal;
    /** position_error */
    public int distance;
    /** mf_provider (4 bytes) */
    public final byte[] extraA = new byte[4];
    /** mf_update_month */
    public short routeId;
    /** mf_release_number */
    public byte lane;
    /** mf_convert_number */
    public byte turnFlag;
    /** m_binary_mesh_code */
    public int flag;
    /** m_link_id */
    public int elapsed;
    /** route_uniq_id (16 bytes) */
    public final byte[] extraB = new byte[16];
    /** reroute_cause */
    public byte codeType;
    /** route_search_device */
    public byte tag;
    /** unix_time: seconds */
    public int timeSeconds;

    /** Copies data only when it has the field's length (4); anything else keeps the old bytes. */
    public final void setExtraA(byte[] data) {
        if (data != null && data.length == this.extraA.length) {
            System.arraycopy(data, 0, this.extraA, 0, data.length);
        }
    }

    /** Copies data only when it has the field's length (16); anything else keeps the old bytes. */
    public final void setExtraB(byte[] data) {
        if (data != null && data.length == this.extraB.length) {
            System.arraycopy(data, 0, this.extraB, 0, data.length);
        }
    }

    /** The row in an upload chunk: the fields in declaration order (the trip's key is in the header), zero-filled to RECORD_SIZE. */
    public final byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream(RECORD_SIZE);
        out.write(ByteConverter.intToBytes(this.elapsedSeconds), 0, 4);
        out.write(ByteConverter.intToBytes(this.latitude), 0, 4);
        out.write(ByteConverter.intToBytes(this.longitude), 0, 4);
        out.write(ByteConverter.intToBytes(this.heading), 0, 4);
        out.write(ByteConverter.shortToBytes(this.eventCode), 0, 2);
        out.write(this.roadType);
        out.write(this.speedClass);
        out.write(ByteConverter.intToBytes(this.speed), 0, 4);
        out.write(ByteConverter.intToBytes(this.altitude), 0, 4);
        out.write(ByteConverter.shortToBytes(this.statusFlags), 0, 2);
        out.write(ByteConverter.shortToBytes(this.accuracy), 0, 2);
        out.write(ByteConverter.shortToBytes(this.stateDistance), 0, 2);
        out.write(ByteConverter.shortToBytes(this.signal), 0, 2);
        out.write(ByteConverter.intToBytes(this.distance), 0, 4);
        out.write(this.extraA, 0, this.extraA.length);
        out.write(ByteConverter.shortToBytes(this.routeId), 0, 2);
        out.write(this.lane);
        out.write(this.turnFlag);
        out.write(ByteConverter.intToBytes(this.flag), 0, 4);
        out.write(ByteConverter.intToBytes(this.elapsed), 0, 4);
        out.write(this.extraB, 0, this.extraB.length);
        out.write(this.codeType);
        out.write(this.tag);
        out.write(ByteConverter.intToBytes(this.timeSeconds), 0, 4);
        while (out.size() < RECORD_SIZE) {
            out.write(0);
        }
        return out.toByteArray();
    }
}
