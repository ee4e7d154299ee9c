/*
 * Helpers for log files: bundling files into a zip archive, deleting a directory's top-level files
 * and then the directory, building the sendlog path under the app's files directory, and copying
 * one file to another through channels. I/O errors are logged rather than thrown; makeZipFile
 * reports failure by returning null, and getLocalSendDir throws IllegalArgumentException for a
 * null context.
 */
package com.android.alog;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * ファイル操作ユーティリティ.
 */
class UtilFile {
    /** TAG */
    private static final String TAG = "UtilFile";

    public UtilFile() {
    }

    /**
     * 指定したファイルをまとめたZipファイルを作成.
     *
     * @param context コンテキスト
     * @param paths 追加するファイルのパス
     * @param names ZIP内のエントリ名
     * @param zipName ZIPファイル名
     * @param nowDir 作成先ディレクトリ
     * @return 成功:作成したZIPファイルのパス.失敗: {@code null}
     */
    public static String makeZipFile(final Context context, final String[] paths, final String[] names, final String zipName,
                                     final String nowDir) {
        DebugLog.debugLog(TAG, "start - makeZipFile(Context, String[], String[], String");
        BufferedInputStream[] bi = null;
        ZipOutputStream zipOut = null;
        String zipFilePath = null;

        // 引数の確認
        if ((null == context) || (null == paths) || (null == names) || (null == zipName) || (zipName.equals(""))) {
            DebugLog.errorLog(TAG, "makeZipFile : bad argument1");
            return null;
        }

        // 引数の確認
        if (paths.length != names.length) {
            DebugLog.errorLog(TAG, "makeZipFile : bad argument2");
            return null;
        }
        // paths[i] is stored under entry name names[i], so the two arrays must match in order as
        // well as length; only the length is checked above.
        int size = paths.length;

        String[] pathArray = new String[size];
        String[] nameArray = new String[names.length];
        for (int i = 0; i < paths.length; i++) {
            pathArray[i] = paths[i];
            nameArray[i] = names[i];
        }

        bi = new BufferedInputStream[size];
        // The archive goes at nowDir/zipName, so nowDir /tmp/x and zipName log.zip give
        // /tmp/x/log.zip; FileOutputStream overwrites any file already there.
        zipFilePath = nowDir + "/" + zipName;
        byte[] data = new byte[1024];

        try {
            // A missing directory or unwritable path throws here; no stream is open yet, so the
            // method returns without cleanup.
            FileOutputStream fo = new FileOutputStream(zipFilePath);
            zipOut = new ZipOutputStream(fo);
        } catch (FileNotFoundException e) {
            DebugLog.errorLog(TAG, "FileNotFoundException1", e);
            zipFilePath = null;

            DebugLog.debugLog(TAG, "end1 - makeZipFile(Context, String[], String[], String");
            return null;
        }

        try {
            for (int i = 0; i < size; i++) {
                try {
                    String path = pathArray[i];
                    String name = nameArray[i];
                    int count = 0;

                    // Files are copied in 1024-byte chunks: a 2500-byte file takes reads of 1024,
                    // 1024 and 452 bytes before read returns -1.
                    bi[i] = new BufferedInputStream(new FileInputStream(path));
                    ZipEntry entry = new ZipEntry(name);
                    // A repeated entry name makes putNextEntry throw ZipException, an IOException,
                    // which ends the loop like any other read or write error.
                    zipOut.putNextEntry(entry);

                    while (-1 != (count = bi[i].read(data, 0, 1024))) {
                        if (-1 != count) {
                            zipOut.write(data, 0, count);
                        }
                    }
                    zipOut.closeEntry();
                } catch (IOException e) {
                    DebugLog.errorLog(TAG, "IOException2", e);
                    // On the first failing file the loop stops and null is returned, but the
                    // partly written archive stays on disk.
                    zipFilePath = null;
                    break;
                }
            }
        } finally {
            // Closes each input stream opened so far; slots the loop never reached are still null
            // and are skipped.
            for (int i = 0; i < size; i++) {
                try {
                    if (null != bi[i]) {
                        bi[i].close();
                    }
                } catch (IOException e) {
                    DebugLog.errorLog(TAG, "IOException3", e);
                    break;
                }
            }
            try {
                // Closing the ZipOutputStream writes the archive's central directory and closes
                // the underlying file stream.
                zipOut.close();
            } catch (IOException e) {
                DebugLog.errorLog(TAG, "IOException4", e);
            }
        }

        DebugLog.debugLog(TAG, "end - makeZipFile : " + zipFilePath);
        return zipFilePath;
    }

    /**
     * 指定したディレクトリ以下の削除.
     *
     * @param directoryName ディレクトリ名
     */
    public static void removeDirectoryAndFile(final String directoryName) {
        DebugLog.debugLog(TAG, "start - removeDirectoryAndFile(String)");
        // 引数の確認
        if ((null == directoryName) || (directoryName.equals(""))) {
            return;
        }
        final File dir = new File(directoryName);
        if (!dir.exists()) {
            DebugLog.debugLog(TAG, "end1 - removeDirectoryAndFile(String)");
            return;
        }
        // Only plain files directly inside are deleted and subdirectories are kept, so
        // dir.delete() fails when any remain; a path naming a plain file is left untouched.
        if (dir.isDirectory()) {
            File[] fileList = dir.listFiles();
            if (fileList != null) {
                for (File entry : fileList) {
                    if (entry.isFile()) {
                        // A file that cannot be deleted is only logged, and the loop goes on with
                        // the rest.
                        if (!entry.delete()) {
                            DebugLog.debugLog(TAG, "end2 - removeDirectoryAndFile(String) file delete false");
                        }
                    }
                }
            }
            if (!dir.delete()) {
                DebugLog.debugLog(TAG, "end3 - removeDirectoryAndFile(String)");
                return;
            }
        }
        DebugLog.debugLog(TAG, "end - removeDirectoryAndFile(String)");
    }

    /**
     * 送信用ディレクトリのパスを取得.
     *
     * @param context コンテキスト
     * @return ディレクトリのパス
     * @throws IllegalArgumentException contextがnullの場合
     */
    public static String getLocalSendDir(final Context context) {
        // 引数の確認
        if (null == context) {
            throw new IllegalArgumentException("bad argument");
        }
        // Builds the path only and does not create the directory: a files directory /a/files gives
        // /a/files/sendlog.
        return context.getFilesDir().getPath() + "/sendlog";
    }

    /**
     * ファイルのコピー.
     *
     * @param srFile コピー元ファイル名
     * @param dtFile コピー先ファイル名
     */
    public static void copyFile(final String srFile, final String dtFile) {
        DebugLog.debugLog(TAG, "start - copyFile");
        try {
            FileInputStream fileInputStream = new FileInputStream(srFile);
            FileChannel srChannel = fileInputStream.getChannel();

            FileOutputStream fileOutputStream;
            try {
                // If the destination cannot be opened, the already open source stream is closed
                // before the exception goes to the outer catch.
                fileOutputStream = new FileOutputStream(dtFile);
            } catch (FileNotFoundException e) {
                fileInputStream.close();
                throw e;
            }
            FileChannel dtChannel = fileOutputStream.getChannel();
            try {
                // Copies from position 0 for the source's full size; FileOutputStream has already
                // truncated any existing destination.
                srChannel.transferTo(0, srChannel.size(), dtChannel);
            } finally {
                fileInputStream.close();
                srChannel.close();
                fileOutputStream.close();
                dtChannel.close();
            }
        } catch (FileNotFoundException fileNotFoundException) {
            // Failures are only logged, and the method returns normally either way, so callers
            // cannot tell whether the copy happened.
            DebugLog.debugLog(TAG, "FileNotFoundException");
        } catch (IOException e) {
            DebugLog.debugLog(TAG, "IOException");
        }
        DebugLog.debugLog(TAG, "end - copyFile");
    }
}
