/*
 * Accessor for a path inside a zip archive, held as a native handle; a failed creation throws
 * IOException, while a failed clone returns null.
 */
package com.sysazo.components.common.fileaccessor;

import java.io.IOException;

/*ZIPファイル用のIOアクセサ。
 */
public class NTPlainZipAccessor extends NTFileAccessor {
    private native long create(String zipPath, String path);

    public NTPlainZipAccessor(String zipPath, String path) throws IOException {
        this.handle = create(zipPath, path);
        if (handle == 0) {
            throw new IOException("Create ZipAccessor is failed. Check zipPath : " + zipPath);
        }
    }
    /**
     * Wraps an existing handle without checking it; clone uses this with a fresh native copy.
     */
    public NTPlainZipAccessor(long handle) {
        this.handle = handle;
    }
    @Override
    public final NTFileAccessor clone() {
        long cloneHandle = clone(handle);
        if (cloneHandle == 0) {
            return null;
        }
        return new NTPlainZipAccessor(cloneHandle);
    }
}
