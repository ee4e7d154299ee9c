package zip;

import android.util.SparseArray;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Open zip archives by an int key (the tile loader keys them by negated scale).
 */
public final class ZipFileCache {

    /** The open archives by key. */
    public final SparseArray<ZipFile> zipFiles;

    /**
     * @param initialCapacity how many archives the cache makes room for at first
     */
    public ZipFileCache(int initialCapacity) {
        zipFiles = new SparseArray<>(initialCapacity);
    }

    /**
     * Opens the archive at path under key; an archive already open under that key is closed
     * first.
     */
    public synchronized void open(int key, String path) throws IOException {
        ZipFile previous = zipFiles.get(key);
        if (previous != null) {
            zipFiles.remove(key);
            closeQuietly(previous);
        }
        zipFiles.put(key, new ZipFile(path));
    }

    /**
     * Closes every open archive and forgets them.
     */
    public synchronized void closeAll() {
        for (int i = 0; i < zipFiles.size(); i++) {
            closeQuietly(zipFiles.valueAt(i));
        }
        zipFiles.clear();
    }

    /**
     * Releases the cache: every archive is closed.
     */
    public void release() {
        closeAll();
    }

    private static void closeQuietly(ZipFile zipFile) {
        try {
            zipFile.close();
        } catch (IOException ignored) {
        }
    }
}
