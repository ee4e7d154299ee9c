/*
 * Saves each batch of timestamped entries through the primary controller and also appends it as
 * text lines to rolling log files. Appending picks the newest file by name. It starts a new file
 * once the newest one passes 512000 bytes, unless storage is unlimited. After writing, it deletes
 * the oldest file when the file count reaches the configured total size. File logging runs only
 * after fileManager.storage has been assigned from outside.
 */
package app.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.positioning.Timestamped;
import app.sync.MainHandlerProvider;
import valrorio.PositioningLogController;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class PositioningLogger {
    public final PositioningLogController primaryStore;
    public final PositioningLogController secondaryStore;
    public final LogFileManager fileManager;

    public PositioningLogger(Context context) {
        primaryStore = new PositioningLogController(context);
        secondaryStore = new PositioningLogController(context);
        fileManager = new LogFileManager();
    }

    /**
     * バックアップデータを保持する.
     *
     * @param bytes 保持するデータ
     */
    public void saveEntries(Timestamped[] bytes) {
        if (primaryStore.isConfigured() || primaryStore.isStorageReady()) {
            primaryStore.writeRecords(bytes);
        }

        if (fileManager.isStorageReady()) {
            final LogFileManager manager = fileManager;
            if (manager.storage != null) {
                final String[] logFileList = manager.listLogFiles();
            /* Find newest log file */
            String lastFilename = null;
            // Names share the prefix and fixed-width timestamp, so the greatest string is the
            // newest file. An empty list leaves lastFilename null.
            for (final String filename : logFileList) {
                if (lastFilename == null) {
                    lastFilename = filename;
                } else {
                    if (lastFilename.compareTo(filename) < 0) {
                        lastFilename = filename;
                    }
                }
            }

            final File f;
            if (TextUtils.isEmpty(lastFilename)) {
                f = manager.createLogFile();
            } else {
                final File f2 = manager.resolveFile(lastFilename);
                // With limited storage, a 512001-byte file causes a new file to be created for
                // this batch, while a file of exactly 512000 bytes is still appended to.
                if (!manager.storage.isUnlimited() && (f2.length() > 512000)) {
                    f = manager.createLogFile();
                } else {
                    f = f2;
                }
            }

            // f is null only when file creation failed; the batch is then skipped for the file,
            // but trimming below still runs.
            if (f != null) {

                FileOutputStream fos = null;
                OutputStreamWriter ow = null;
                BufferedWriter bw = null;
                try {
                    fos = new FileOutputStream(f, true);
                    ow = new OutputStreamWriter(fos, "UTF-8");
                    bw = new BufferedWriter(ow);

                    // Writes one line per entry using the platform line separator; append mode
                    // keeps earlier batches in the file.
                    for (Timestamped entry : bytes) {
                        bw.write(entry.getId());
                        bw.newLine();
                    }

                    bw.flush();

                    bw.close();
                } catch (IOException e) {
                    // All three are closed because the failure may happen before the outer
                    // wrappers exist.
                    MainHandlerProvider.closeQuietly(bw);
                    MainHandlerProvider.closeQuietly(ow);
                    MainHandlerProvider.closeQuietly(fos);
                    Log.e("a", "exception during saving data : " + f, e);
                }
            }

            //ログファイルの合計サイズが上限に達する場合、一番古いファイルを削除する
            if (!manager.storage.isUnlimited() && manager.storage != null) {
                // For example, with a maximum of 2048000 and five files, 4 * 512000 = 2048000
                // reaches the limit, so one file is deleted. Each call deletes at most one file.
                final int curLogNum = manager.listLogFiles().length - 1;
                if (manager.storage.getMaxFileSize() <= 512000 * curLogNum) {
                    /* Find oldest log file */
                    String oldest = null;
                    // The list is read again so the file just created is included. The smallest
                    // name is the oldest file.
                    for (final String filename : manager.listLogFiles()) {
                        if (oldest == null) {
                            oldest = filename;
                        } else {
                            if (oldest.compareTo(filename) > 0)
                                oldest = filename;
                        }
                    }
                    if (oldest != null) {
                        if (!manager.resolveFile(oldest).delete()) {
                            Log.e("a", "file max size is over, but can't delete oldest file", null);
                        }
                    } else {
                        Log.e("a", "file max size is over, but can't find oldest file", null);
                    }
                }
            }
        }
    }
    }


    /**
     * True exactly when saveEntries would take at least one of its two write paths.
     */
    public boolean hasPendingData() {
        return primaryStore.isConfigured()
                || primaryStore.isStorageReady()
                ||  fileManager.isStorageReady();
    }
}
