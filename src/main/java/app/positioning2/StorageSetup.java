/*
 * Builds position log options from the context, postcode and user id, using log type 2 when
 * IntEnumOrdinals.ordinalOf(2) returns 1 and log type 1 otherwise. A PosLogConfig is created for
 * the external files directory only when that directory is available.
 */
package app.positioning2;

import android.content.Context;

import java.io.File;

import app.callbacks5.IntEnumOrdinals;
import app.poslog.PosLogConfig;
import app.poslog.PosLogOptions;

public final class StorageSetup {
    public final PosLogOptions options;

    public StorageSetup(Context context,
                        String postCode,
                        String userId) {
        int logType = IntEnumOrdinals.ordinalOf(2) != 1 ? 1 : 2;
        options = new PosLogOptions(context, logType, postCode, userId);

        File logDir = context.getExternalFilesDir(null);
        if (logDir != null) {
            new PosLogConfig(logDir);
        }
    }
}
