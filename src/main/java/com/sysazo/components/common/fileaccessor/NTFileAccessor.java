/*
 * Base for file readers backed by a native library: each instance holds a native handle, and
 * openReader asks the native side for a reader on a path within it. Subclasses set the handle and
 * supply clone; close frees it.
 */
package com.sysazo.components.common.fileaccessor;

/**
 * ファイルアクセサ基本クラス.
 * ファイルを読み込むために使用するクラスです。
 */
public abstract class NTFileAccessor implements Cloneable {

    static {
        // Runs when the class is first initialized, before any native method here can be called.
        System.loadLibrary("FileAccessor");
    }

    /**
     * 0 means no native object; close sets it back to 0.
     */
    public long handle = 0;

    public native long createAccessor(long handle, String path);
    public native long clone(long handle);

    public native long createReader(long handle, String path);
    public native String getPath(long handle);
    public native void destroy(long handle);

    @Override
    public abstract NTFileAccessor clone();

    /**
     * リーダーを作成する（作成できなければnull）
     */
    public final NTFileReader openReader(String path) {
        long readerHandle = createReader(handle, path);
        // A 0 handle from createReader means no reader could be made.
        if (readerHandle == 0) {
            return null;
        }
        return new NTFileReader(readerHandle);
    }
    /**
     * リソースを解放する
     * このメソッド呼び出しのあと、このオブジェクトのメソッドを呼んではいけない
     */
    public final void close() {
        destroy(handle);
        handle = 0;
    }
}
