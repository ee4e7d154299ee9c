/*
 * Wraps a native map-data loader handle behind synchronized methods, so they never run at once on
 * one instance. Once the handle is 0, each query returns false without native calls.
 */
package com.sysazo.components.common.internal.access;

/**
 * 地図データ(AMS/Mフォーマットなど)の読み込みの基底クラス(ネイティブ実装のラッパー).
 * pointer はネイティブの読み込みハンドルで、0 のときは何も読めません。破棄の後は 0 です。
 */
public class NTNvLoader {

    static {
        // Loaded once at class initialization, before any native method below can run; a missing
        // library fails there.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
    }

    /** ネイティブの読み込みハンドル */
    public long pointer;

    /**
     * @param pointer ネイティブの読み込みハンドル. サブクラスが後で作るときは 0
     */
    public NTNvLoader(long pointer) {
        this.pointer = pointer;
    }

    /**
     * データのバージョン文字列を読みます.
     *
     * @param out 読んだバイト列を入れる配列. 読めなかった部分は変わりません。
     * @return 読めたら true
     */
    public synchronized boolean readVersion(byte[] out) {
        if (pointer == 0L || out == null) {
            return false;
        }
        return ndkReadVersion(pointer, out, out.length);
    }

    /** 名前(メッシュなど)のデータがあれば true. */
    public synchronized boolean exists(String name) {
        if (pointer == 0L || name == null) {
            return false;
        }
        return ndkExists(pointer, name);
    }

    /** ネイティブの読み込みハンドルを破棄します. 何度呼んでも構いません。 */
    public synchronized void destroy() {
        if (pointer != 0L) {
            ndkDestroy(pointer);
            // Zeroing after the release makes later queries return false.
            pointer = 0L;
        }
    }

    private native boolean ndkReadVersion(long pointer, byte[] out, int length);

    private native boolean ndkExists(long pointer, String name);

    private native void ndkDestroy(long pointer);
}
