/*
 * Accessor on a plain file path, held as a native handle. One constructor opens the path directly;
 * the other opens it temporarily to derive an accessor for accessPath. Failures in either throw
 * IOException, and clone returns null when the native copy fails.
 */
package com.sysazo.components.common.fileaccessor;

import java.io.IOException;

/**
 * ファイルアクセサ.
 */
public class NTStdioAccessor extends NTFileAccessor {
    private native long create(String path);

    /**
     * コンストラクタ.
     *
     * @param path パス
     */
    public NTStdioAccessor(String path) throws IOException {
        this.handle = create(path);
        if (handle == 0) {
            throw new IOException("Create IOAccessor is failed. Check path : " + path);
        }
    }

    public NTStdioAccessor(String path, String accessPath) throws IOException {
        // 一時アクセサから新しいアクセサを作成し、一時アクセサは破棄する
        long stdHandle = create(path);
        if (stdHandle == 0) {
            throw new IOException("Create IO Accessor is failed. Check path : " + path);
        }
        this.handle = createAccessor(stdHandle, accessPath);
        // The temporary handle is destroyed before the result is checked, so it is released
        // whether or not createAccessor succeeded.
        destroy(stdHandle);
        if (handle == 0) {
            throw new IOException("Create IO Accessor is failed. Check access path : " + accessPath);
        }
    }

    /**
     * Takes the handle as given; clone passes a newly copied one here.
     */
    public NTStdioAccessor(long handle) {
        this.handle = handle;
    }
    @Override
    public final NTFileAccessor clone() {
        long cloneHandle = clone(handle);
        if (cloneHandle == 0) {
            return null;
        }
        return new NTStdioAccessor(cloneHandle);
    }
}
