/*
 * Converts GPS log rows between the log content provider's cursors and the RenderItem and
 * LogRecord objects. readDetail and toDetailValues use the same column-to-field pairing in
 * opposite directions, so a detail row written by one reads back into the same fields through the
 * other, apart from narrowing casts. Header rows are written by toHeaderValues and read back by
 * loadControlRecords, which restores the two fields the table does not hold. Both queries first
 * resolve the provider's content URI, then query a path under it and close the cursor before
 * returning.
 */
package jaltator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.sysazo.components.jaltator.NTGPSLogDatabaseProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the GPS log's content provider (NTGPSLogDatabaseProvider): header rows (gps_log_header_t,
 * LogRecord) and detail rows (gps_log_data_t, RenderItem).
 */
public final class ImageAnnotation {

    /** The detail table's columns that a RenderItem holds. */
    public static final String[] COLUMNS = {
            "start_time_stamp", "time", "lon", "lat", "altitude", "route_match_type", "accuracy", "rssi",
            "sensor_lon", "sensor_lat", "position_type", "road_type", "distance", "direction",
            "position_error", "mf_provider", "mf_update_month", "mf_release_number", "mf_convert_number",
            "m_binary_mesh_code", "m_link_id", "route_uniq_id", "reroute_cause", "route_search_device",
            "unix_time"};

    private ImageAnnotation() {
    }

    /** The provider's URI of one of its paths (h_default, d_default, d_q_distinct_count ...). */
    public static Uri buildUri(Uri base, String path) {
        // Adds path to base as one encoded segment, e.g. base plus "h_q_count" gives
        // base/h_q_count.
        return Uri.withAppendedPath(base, path);
    }

    /**
     * Reads the row at the cursor's current position into a new RenderItem, so the caller must
     * move the cursor first. A missing column throws IllegalArgumentException from
     * getColumnIndexOrThrow.
     */
    public static RenderItem readDetail(Cursor c) {
        RenderItem r = new RenderItem();
        r.startTimeStamp = c.getLong(c.getColumnIndexOrThrow("start_time_stamp"));
        r.elapsedSeconds = c.getInt(c.getColumnIndexOrThrow("time"));
        r.longitude = c.getInt(c.getColumnIndexOrThrow("lon"));
        r.latitude = c.getInt(c.getColumnIndexOrThrow("lat"));
        r.altitude = c.getInt(c.getColumnIndexOrThrow("altitude"));
        r.eventCode = c.getShort(c.getColumnIndexOrThrow("route_match_type"));
        r.accuracy = c.getShort(c.getColumnIndexOrThrow("accuracy"));
        r.signal = c.getShort(c.getColumnIndexOrThrow("rssi"));
        // Narrowing casts keep only the low bits: a stored 300 reads back here as 44, and the same
        // holds for the other byte fields.
        r.speedClass = (byte) c.getInt(c.getColumnIndexOrThrow("sensor_lon"));
        r.speed = c.getInt(c.getColumnIndexOrThrow("sensor_lat"));
        r.statusFlags = c.getShort(c.getColumnIndexOrThrow("position_type"));
        r.roadType = (byte) c.getShort(c.getColumnIndexOrThrow("road_type"));
        r.stateDistance = c.getShort(c.getColumnIndexOrThrow("distance"));
        r.heading = c.getShort(c.getColumnIndexOrThrow("direction"));
        r.distance = (int) c.getLong(c.getColumnIndexOrThrow("position_error"));
        // A blob that is null or not 4 bytes long is ignored, so the new item keeps its
        // zero-filled array; route_uniq_id below works the same way with 16 bytes.
        r.setExtraA(c.getBlob(c.getColumnIndexOrThrow("mf_provider")));
        r.routeId = c.getShort(c.getColumnIndexOrThrow("mf_update_month"));
        r.lane = (byte) c.getShort(c.getColumnIndexOrThrow("mf_release_number"));
        r.turnFlag = (byte) c.getShort(c.getColumnIndexOrThrow("mf_convert_number"));
        // Stored as a long and cast, so a value outside the int range wraps.
        r.flag = (int) c.getLong(c.getColumnIndexOrThrow("m_binary_mesh_code"));
        r.elapsed = (int) c.getLong(c.getColumnIndexOrThrow("m_link_id"));
        r.setExtraB(c.getBlob(c.getColumnIndexOrThrow("route_uniq_id")));
        r.codeType = (byte) c.getShort(c.getColumnIndexOrThrow("reroute_cause"));
        r.tag = (byte) c.getShort(c.getColumnIndexOrThrow("route_search_device"));
        r.timeSeconds = c.getInt(c.getColumnIndexOrThrow("unix_time"));
        return r;
    }

    /**
     * Writes each field to the column that readDetail reads it from, so changing one pairing needs
     * the matching change in readDetail.
     */
    public static ContentValues toDetailValues(RenderItem r) {
        ContentValues v = new ContentValues();
        v.put("start_time_stamp", r.startTimeStamp);
        v.put("time", r.elapsedSeconds);
        v.put("lon", r.longitude);
        v.put("lat", r.latitude);
        v.put("altitude", r.altitude);
        v.put("route_match_type", r.eventCode);
        v.put("accuracy", r.accuracy);
        v.put("rssi", r.signal);
        v.put("sensor_lon", r.speedClass);
        v.put("sensor_lat", r.speed);
        v.put("position_type", r.statusFlags);
        v.put("road_type", r.roadType);
        v.put("distance", r.stateDistance);
        v.put("direction", r.heading);
        v.put("position_error", r.distance);
        // The whole fixed-size array is stored, so the blob always has the 4 bytes that setExtraA
        // accepts when the row is read back.
        v.put("mf_provider", r.extraA);
        v.put("mf_update_month", r.routeId);
        v.put("mf_release_number", r.lane);
        v.put("mf_convert_number", r.turnFlag);
        v.put("m_binary_mesh_code", r.flag);
        v.put("m_link_id", r.elapsed);
        v.put("route_uniq_id", r.extraB);
        v.put("reroute_cause", r.codeType);
        v.put("route_search_device", r.tag);
        v.put("unix_time", r.timeSeconds);
        return v;
    }

    /** A header row; its length and record count are not stored (a trip's header is 128 bytes, one record). */
    public static ContentValues toHeaderValues(LogRecord h) {
        // The field-to-column pairing here must match the reads in loadControlRecords.
        ContentValues v = new ContentValues();
        v.put("version", h.type);
        v.put("uniq_id", h.sessionId);
        v.put("interval_time", h.count);
        v.put("interval_dis", h.flags);
        v.put("start_time_stamp", h.startTimeStamp);
        v.put("datum", h.mode);
        v.put("device_type", h.state);
        v.put("post_number", h.sequence);
        v.put("log_type", h.category);
        v.put("reserve", h.payload);
        return v;
    }

    /** The stored header rows in trip order; null when the provider or the query fails. */
    public static List<LogRecord> loadControlRecords(Context context) {
        // A null URI means the provider cannot be reached; returning null lets callers tell a
        // failure apart from an empty list.
        Uri uri = NTGPSLogDatabaseProvider.getContentUri();
        if (uri == null) {
            return null;
        }
        // The sort order has no direction, so rows come back ascending by start_time_stamp, oldest
        // trip first.
        Cursor c = context.getContentResolver().query(buildUri(uri, "h_default"), null, null, null, "start_time_stamp");
        if (c == null) {
            return null;
        }
        // The finally block closes the cursor even when a missing column throws partway through
        // the loop.
        try {
            List<LogRecord> records = new ArrayList<>();
            while (c.moveToNext()) {
                LogRecord h = new LogRecord();
                h.type = c.getInt(c.getColumnIndexOrThrow("version"));
                // The table holds no length, so it is set to the fixed 128 bytes, and recordCount
                // below to 1, matching what toHeaderValues leaves out.
                h.length = 128;
                h.sessionId = c.getInt(c.getColumnIndexOrThrow("uniq_id"));
                h.count = c.getInt(c.getColumnIndexOrThrow("interval_time"));
                h.flags = c.getInt(c.getColumnIndexOrThrow("interval_dis"));
                h.startTimeStamp = c.getLong(c.getColumnIndexOrThrow("start_time_stamp"));
                h.mode = (byte) c.getShort(c.getColumnIndexOrThrow("datum"));
                h.state = (byte) c.getShort(c.getColumnIndexOrThrow("device_type"));
                h.recordCount = 1;
                h.sequence = c.getInt(c.getColumnIndexOrThrow("post_number"));
                h.category = c.getShort(c.getColumnIndexOrThrow("log_type"));
                h.setPayload(c.getBlob(c.getColumnIndexOrThrow("reserve")));
                records.add(h);
            }
            return records;
        } finally {
            c.close();
        }
    }

    /** The number of stored header rows; 0 when it cannot be read. */
    public static int cacheControlCount(Context context) {
        Uri uri = NTGPSLogDatabaseProvider.getContentUri();
        if (uri == null) {
            return 0;
        }
        // The count path is read as one row whose first column holds the count.
        Cursor c = context.getContentResolver().query(buildUri(uri, "h_q_count"), null, null, null, null);
        if (c == null) {
            return 0;
        }
        try {
            // An empty cursor gives 0, the same result as a failed query.
            return c.moveToNext() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }
}
