/*
 * Maps a transport value to the route search identifier class for that transport, and writes an
 * identifier as JSON to a fixed file name under a storage directory.
 */
package app.positioning2;

import android.text.TextUtils;

import com.sysazo.components.routesearch.route.NTBicycleRouteSummary;
import com.sysazo.components.routesearch.route.NTCarRouteSummary;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.NTWalkRouteSummary;

import java.io.File;
import java.io.FileOutputStream;

import com.google.gson.Gson;
import logging.AppLog;

public final class RouteIdentifierUtil {
    public static final int DEFAULT_TRANSPORT = 0;

    /**
     * The value is first converted with TransportType.fromValue and then matched by ordinal: 0 is
     * car, 1 walk and 2 bicycle. Any other ordinal throws IllegalArgumentException, which names
     * the raw value rather than the ordinal.
     */
    public static Class<? extends NTRouteSummary.RouteSearchIdentifier> getIdentifierClass(int transport) {
        int ordinal = com.sysazo.components.routesearch.search.TransportType.fromValue(transport).ordinal();
        switch (ordinal) {
        case 0:
            return NTCarRouteSummary.CarSearchIdentifier.class;
        case 1:
            return NTWalkRouteSummary.WalkSearchIdentifier.class;
        case 2:
            return NTBicycleRouteSummary.BicycleSearchIdentifier.class;
        default:
            throw new IllegalArgumentException("Unsupported transport value: " + transport);
        }
    }

    /**
     * Returns false for a null or empty path and for any exception while serializing or writing,
     * which is logged. It returns true only after the bytes are written and the stream is closed.
     */
    public static boolean saveIdentifier(NTRouteSummary.RouteSearchIdentifier identifier, String storagePath) {
        if (TextUtils.isEmpty(storagePath)) {
            return false;
        }
        try {
            String json = new Gson().toJson(identifier, identifier.getClass());
            // Passing false truncates any existing file instead of appending, and getBytes encodes
            // the JSON with the platform default charset.
            FileOutputStream stream = new FileOutputStream(new File(storagePath, "navigation_identifier.json"), false);
            try {
                stream.write(json.getBytes());
            } finally {
                stream.close();
            }
            return true;
        } catch (Exception exception) {
            AppLog.logError("s1", "save(): error.", exception);
            return false;
        }
    }
}
