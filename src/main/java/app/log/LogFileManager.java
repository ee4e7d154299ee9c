/*
 * Creates, lists and locates timestamped log files in the save directory that the storage config
 * supplies. storage must be assigned before any method but isStorageReady is called, since the
 * others dereference it.
 */
package app.log;

import android.util.Log;

import app.poslog.PosLogConfig;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class LogFileManager {
    /**
     * The fourteen-digit, fixed-width timestamp makes sorting file names as strings the same as
     * sorting them by creation time.
     */
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);

    public interface LogSink {
    }

    public PosLogConfig storage = null;

    public boolean isStorageReady() {
        return storage != null ;
    }

    public String[] listLogFiles() {
        return storage.getSaveDir().list(new LogFileFilter());
    }

    public File createLogFile() {
        File file = resolveFile("PositioningLog_" + fileNameFormat.format(Calendar.getInstance(Locale.JAPAN).getTime()));
        try {
            // createNewFile returns false without failing when the name already exists, so two
            // calls within the same second return the same file.
            file.createNewFile();
            return file;
        } catch (IOException e) {
            Log.e("a", "fail to create new file : " + file, e);
            return null;
        }
    }

    public File resolveFile(String filename) {
        return new File(storage.getSaveDir(), filename);
    }

    public static final class LogFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File file, String name) {
            return name.startsWith("PositioningLog");
        }
    }
}
