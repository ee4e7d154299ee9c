/*
 * Wraps a native SQLite-backed M-Format cache through JNI. Each constructor calls create() and
 * keeps the returned handle in pointer, and every public method hands that handle to a native
 * call. openDatabase deletes the known cache files in the directory, or creates the directory,
 * then calls init and records the outcome for isOpen. getErrorReason maps the native error code to
 * MFormatCacheErrorReason, and failed mesh or mesh-table writes also raise errorOccurred.
 */
package com.sysazo.components.positioning2.mformat;

import app.util.NtLogger;
import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.PositioningConfig.MFormatCacheErrorReason;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Uses the pointer field inherited from NTNvLoader; super(0) runs before create() fills it in.
 */
public class NTNvSQLite3MFormatCache extends NTNvLoader {

    /** ローダーの生成時に呼び出される.<br> */
    private native long create();

    /** ローダーの初期化を行う。<br> */
    private native boolean init(long nativeInstance, String path,
                                int storageSize);

    /**
     * キャッシュファイルの存在確認<br>
     */
    private native boolean exists(long nativeInstance, String path);

    /** テーブルをクリアする。<br> */
    private native boolean clearAllCache(long nativeInstance);

    /** データを保持する<br> */
    private native boolean save(long nativeInstance, String fileName,
                                byte[] metaData, int meshDataLength, byte[] meshData,
                                int version);

    /** キャッシュ数を変更する<br> */
    private native int changeStorageSize(long nativeInstance, int storageSize);

    /** 周辺メッシュを名前で設定する */
    private native void setAroundMesh(long nativeInstance, String[] aroundMeshNames);

    /** 周辺メッシュをIDで設定する */
    private native void setAroundMesh(long nativeInstance, long[] aroundMeshIds);

    /** バージョン情報を登録 */
    private native void setVersion(long nativeInstance, String version);

    /** バージョン文字列取得 */
    private native String getVersion(long nativeInstance);

    /** エラーコード保持してる変数の値をリセット */
    private native void clearErrorCode(long nativeInstance);

    /** エラーコードを返す */
    private native int getErrorCode(long nativeInstance);

    /** メッシュテーブルにデータをつめる */
    private native boolean writeMeshTable(long nativeInstance, byte[] meshTableData);

    /** メッシュテーブルがつまっているかどうか */
    private native boolean existsMeshTable(long nativeInstance);

    /** 書き込み可能かどうか */
    private native boolean canWrite(long nativeInstance);

    /** 位置情報メッシュ情報を保持しているか */
    private native boolean hasPosMeshInfo(long nativeInstance);

    static {
        // SQLite3をロード
        System.loadLibrary("sqlite3");
        // .soをロード
        System.loadLibrary("Positioning2");
    }

    /** openDatabase の結果. */
    private volatile boolean opened;

    /** A mesh or mesh table could not be written since the flag was last cleared. */
    public volatile boolean errorOccurred;

    public NTNvSQLite3MFormatCache() {
        super(0);
        pointer = create();
    }

    public NTNvSQLite3MFormatCache(int storageSize) {
        super(0);
        pointer = create();
    }

    public final MFormatCacheErrorReason getErrorReason() {
        // The cast keeps only the low 8 bits of the native code, so both 266 and 10 map to the I/O
        // error reason.
        byte errorCode = (byte) getErrorCode(pointer);

        switch (errorCode) {
            case NORMAL: {
                return MFormatCacheErrorReason.NONE;
            }
            case SQLITE_IOERR: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_IOERR;
            }
            case SQLITE_NOTADB: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTADB;
            }
            case SQLITE_NO_MEM: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NO_MEM;
            }
            case SQLITE_CANTOPEN: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CANTOPEN;
            }
            case SQLITE_CORRUPT: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CORRUPT;
            }
            case SQLITE_NOTFOUND: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTFOUND;
            }
            case SQLITE_FULL: {
                return MFormatCacheErrorReason.FAILED_SAVE_MFORMAT_CACHE_REASON_SQLITE_FULL;
            }
            // Any code without its own case is reported as unknown, including values that become
            // negative bytes after the cast, such as 200.
            default: {
                return MFormatCacheErrorReason.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_UNKNOWN;
            }
        }
    }

    // 特殊な値
    private final static int NORMAL = 0;

    // ここからSQLite3のエラー
    private final static int SQLITE_IOERR = 10;

    private final static int SQLITE_NO_MEM = 7;

    private final static int SQLITE_CANTOPEN = 14;

    private final static int SQLITE_CORRUPT = 11;

    private final static int SQLITE_NOTFOUND = 12;

    private final static int SQLITE_NOTADB = 26;

    private final static int SQLITE_FULL = 13;

    public enum StorageStatus {
        /**
         * These codes are matched against the native result in toStorageStatus.
         */
        SUCCESS(0x00),
        FILE_ERROR(0x01),
        OTHER_ERROR(0x02);

        public int m_code;

        StorageStatus(int code) {
            m_code = code;
        }
    }

    /**
     * Returns 0 when the reason is NONE. Otherwise it returns the full native code without the
     * byte cast, so 266 comes back as 266 even though it is classified as an I/O error.
     */
    public final int getLastErrorCode() {
        MFormatCacheErrorReason errorReason = getErrorReason();
        switch (errorReason) {
            case NONE:
                return 0;
            default:
                return getErrorCode(pointer);
        }
    }

    /**
     * キャッシュディレクトリを準備し、データベースを初期化する.
     */
    public final boolean openDatabase(String cacheDir, int maxMeshCacheCount) {
        // 既存のキャッシュファイルを削除、なければディレクトリを作成
        try {
            File cacheDirectory = new File(cacheDir);

            // Only the six known cache file names are deleted, and other files in an existing
            // directory stay. mkdir creates only the last level of the path.
            if (cacheDirectory.exists()) {
                deleteCacheFiles(cacheDirectory);
            }
            else {
                cacheDirectory.mkdir();
            }
        }
        catch (Exception e) {
            // The exception is logged, and init is still attempted afterwards.
            NtLogger.errorWithException(getClass().getSimpleName(), e);
        }
        // opened is volatile, so isOpen on another thread sees this result.
        opened = init(pointer, cacheDir, maxMeshCacheCount);
        return opened;
    }

    /** openDatabase が成功したか. */
    public final boolean isOpen() {
        return opened;
    }

    public final boolean clearCache() {
        return clearAllCache(pointer);
    }

    /** 目的のファイルにキャッシュがあるかを判定する。 */
    @Override
    public final boolean exists(String filePath) {
        return exists(pointer, filePath);
    }

    /** データをキャッシュに保持する。 */
    public final boolean saveMesh(String fileName, byte[] metaData,
                            int meshDataLength, byte[] meshData, int version) {
        // A failed save sets errorOccurred, and a success leaves it unchanged. resetErrorCode
        // clears only the native code, not this flag.
        boolean saved = save(pointer, fileName, metaData, meshDataLength, meshData, version);
        if (!saved) {
            errorOccurred = true;
        }
        return saved;
    }

    public final StorageStatus toStorageStatus(int cacheNum) {
        // 0, 1 and 2 map to SUCCESS, FILE_ERROR and OTHER_ERROR. Any other value, such as 5, also
        // becomes OTHER_ERROR.
        int code = changeStorageSize(pointer, cacheNum);
        for (StorageStatus status : StorageStatus.values()) {
            if (status.m_code == code) {
                return status;
            }
        }
        return StorageStatus.OTHER_ERROR;
    }

    public final void setAroundMeshIds(long[] aroundMeshIds) {
        setAroundMesh(pointer, aroundMeshIds);
    }

    public final void setStoredVersion(String version) {
        setVersion(pointer, version);
    }

    public final void resetErrorCode() {
        // Clears the native error code that getErrorReason and getLastErrorCode read;
        // errorOccurred is not changed.
        clearErrorCode(pointer);
    }

    public final boolean writeMeshData(byte[] meshTableData) {
        boolean written = writeMeshTable(pointer, meshTableData);
        // A failed table write raises errorOccurred in the same way as a failed saveMesh.
        if (!written) {
            errorOccurred = true;
        }
        return written;
    }

    /** Whether the cache can take meshes now. */
    public final boolean isReady() {
        return canWrite(pointer);
    }

    public final boolean hasMeshTable() {
        return existsMeshTable(pointer);
    }

    public final String getStoredVersion() {
        return getVersion(pointer);
    }

    public final boolean hasPositionMeshInfo() {
        return hasPosMeshInfo(pointer);
    }

    /** M-Formatキャッシュ内のデータを削除します。 */
    public static void deleteCacheFiles(File cacheDir) {
        final List<String> cacheFileNames = Arrays.asList(
            "history.dat", "index.dat", "block.dat",
            "history.tmp", "index.tmp", "block.tmp");

        // listFiles returns null when cacheDir is not a directory or cannot be read, and then
        // nothing is deleted.
        File[] fileAry = cacheDir.listFiles();
        if (fileAry != null) {
            for (File file : fileAry) {
                // isFile skips directories with a matching name. indexOf over the fixed list is an
                // exact, case-sensitive match.
                if (file.isFile() &&
                    (cacheFileNames.indexOf(file.getName()) != -1)) {
                    file.delete();
                }
            }
        }
    }
}
