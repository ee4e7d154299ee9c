/*
 * Records visited positions in a content provider as a ring of at most 10000 rows with ids 1 to
 * 10000, and reads them back as a list of locations. The last written id is kept in shared
 * preferences. Both access methods lock on the class and do nothing when the provider has no
 * content URI. Writing also stops while the provider flags its database full, which isEnabled
 * checks too. The class also has integer clamping helpers and two fixed 16-entry tables.
 */
package app.storage;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.map.manager.swept.AbsSweptPassDataProvider;


import java.util.ArrayList;
import java.util.List;

public final class SweptPassStore {
    private static final int MAX_INDEX = 10000;
    public static String[] projection;
    public static final int[] intervals = {72000000, 108000000, 24000000, 36000000, 24000000, 36000000, 2400000, 3600000, 2400000, 3600000, 300000, 450000, 300000, 450000, 300000, 450000};
    public static final short[] multipliers = {1, 1, 1, 1, 2, 2, 1, 1, 6, 6, 3, 3, 10, 10, 50, 50};

    /**
     * Clamps value into the range from min up to the fixed bound 1073741823. For example, value 5
     * with min 10 gives 10, and value 2000000000 gives 1073741823. A min above the bound throws
     * IllegalArgumentException.
     */
    public static int clampToMax(int value, int min) {
        boolean valid = true;
        if (min > 1073741823) {
            valid = false;
        }
        if (valid) {
            return Math.min(Math.max(value, min), 1073741823);
        }
        throw new IllegalArgumentException(String.format("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(1073741823)));
    }

    /**
     * True only while the database is not flagged full and a content URI exists.
     */
    public static synchronized boolean isEnabled() {
        boolean enabled;
        synchronized (SweptPassStore.class) {
            enabled = false;
            if (!AbsSweptPassDataProvider.databaseFull && AbsSweptPassDataProvider.getContentUri() != null) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Builds one row: the ring id plus the latitude and longitude returned by getLatitudeMillSec
     * and getLongitudeMillSec.
     */
    public static ContentValues toContentValues(long id, NTGeoLocation location) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", Long.valueOf(id));
        contentValues.put("lat", Integer.valueOf(location.getLatitudeMillSec()));
        contentValues.put("lon", Integer.valueOf(location.getLongitudeMillSec()));
        return contentValues;
    }

    /**
     * Saturates instead of wrapping: 3000000000 becomes Integer.MAX_VALUE, where a plain cast
     * would give a negative number.
     */
    public static int toIntClamped(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    /**
     * Returns null when there is no content URI, no cursor, or a cursor without columns. Otherwise
     * it returns a list, which is empty when there are no rows.
     */
    public static synchronized List loadLocations(Context context) {
        synchronized (SweptPassStore.class) {
            ArrayList result = null;
            Uri contentUri = AbsSweptPassDataProvider.getContentUri();
            if (contentUri == null) {
                return null;
            }
            Cursor query = context.getContentResolver().query(contentUri, new String[]{"lat", "lon"}, null, null, null);
            if (query != null) {
                try {
                    if (query.getColumnCount() != 0) {
                        ArrayList locations = new ArrayList();
                        for (boolean moveToFirst = query.moveToFirst(); moveToFirst; moveToFirst = query.moveToNext()) {
                            int lat = query.getInt(0);
                            int lon = query.getInt(1);
                            // Rows with -1 in either coordinate are skipped.
                            if (lat != -1 && lon != -1) {
                                locations.add(new NTGeoLocation(lat, lon));
                            }
                        }
                        result = locations;
                    }
                } catch (Throwable e) {
                    // On any failure the cursor is closed before rethrowing, with a failing close
                    // attached as suppressed. The normal path closes it below.
                    try {
                        query.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
            }
            if (query != null) {
                query.close();
            }
            return result;
        }
    }

    /**
     * Writes the next ring slot, whose id is the stored index plus one. If the table has fewer
     * rows than that id, a new row is inserted; otherwise the row with that id is overwritten.
     * Example: a stored 0 with an empty table inserts id 1, and a stored 10000 with a full table
     * wraps and updates id 1.
     */
    public static synchronized void recordLocation(Context context, NTGeoLocation location) {
        synchronized (SweptPassStore.class) {
            Uri contentUri = AbsSweptPassDataProvider.getContentUri();
            if (contentUri != null && !AbsSweptPassDataProvider.databaseFull) {
                // Every exception in this block is swallowed, so the caller never learns that a
                // record failed.
                try {
                    // The cursor is used only for its row count.
                    Cursor query = context.getContentResolver().query(contentUri, new String[]{"lat", "lon"}, null, null, null);
                    if (query == null) {
                        if (query != null) {
                            query.close();
                            return;
                        }
                        return;
                    }
                    try {
                        long index = context.getSharedPreferences("swept_pass_preferences", Context.MODE_PRIVATE).getLong("swept_pass_index", 0L);
                        // The index wraps around so that old rows are overwritten.
                        if (MAX_INDEX <= index) {
                            index = 0;
                        }
                        long nextIndex = index + 1;
                        // The stored index advances only after a write succeeds: an insert must
                        // return a URI whose id is not -1, or an update must change a row. A
                        // failed write therefore retries the same slot next time.
                        if (query.getCount() < nextIndex) {
                            Uri insert = context.getContentResolver().insert(contentUri, toContentValues(nextIndex, location));
                            if ((insert != null ? ContentUris.parseId(insert) : -1L) != -1) {
                                SharedPreferences.Editor edit = context.getSharedPreferences("swept_pass_preferences", Context.MODE_PRIVATE).edit();
                                edit.putLong("swept_pass_index", nextIndex);
                                edit.apply();
                            }
                        } else if (0 < context.getContentResolver().update(contentUri, toContentValues(nextIndex, location), "id=" + nextIndex, null)) {
                            SharedPreferences.Editor edit2 = context.getSharedPreferences("swept_pass_preferences", Context.MODE_PRIVATE).edit();
                            edit2.putLong("swept_pass_index", nextIndex);
                            edit2.apply();
                        }
                    } catch (Throwable e) {
                        try {
                            query.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    query.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
