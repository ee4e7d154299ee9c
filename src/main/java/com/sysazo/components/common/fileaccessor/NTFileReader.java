/*
 * Holds a native reader handle in a final long; nothing here opens or frees it.
 */
package com.sysazo.components.common.fileaccessor;

/**
 * ファイルリーダー.
 * NTFileAccessor#openReader で作成されるネイティブのリーダーを保持します。
 */
public final class NTFileReader {

    /**
     * ネイティブのリーダーハンドル.
     */
    public final long handle;

    public NTFileReader(long handle) {
        this.handle = handle;
    }
}
