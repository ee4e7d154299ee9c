/*
 * Thin wrapper around a native logger instance created in the constructor; setOutputPath and
 * writeSearchResult forward to it and ignore the native status.
 */
package com.sysazo.components.positioning2.log;

/**
 * 測位に渡したルートの探索結果をファイルへ書き出すロガー(ネイティブ実装のラッパー).
 */
public final class NTNvRouteLogger {

    static {
        // Loaded once at class initialization, before ndkCreate in the constructor can run.
        System.loadLibrary("sqlite3");
        System.loadLibrary("Positioning2");
    }

    private final long nativeInstance;

    public NTNvRouteLogger() {
        nativeInstance = ndkCreate();
    }

    /** 書き出すディレクトリ. */
    public void setOutputPath(String path) {
        ndkSetOutputPath(nativeInstance, path);
    }

    /** 探索結果を書き出す. 0は書き出さない. */
    public void writeSearchResult(long searchResultPointer) {
        // A zero pointer, which NTPositioningRoute.getSearchResultPointer returns for a destroyed
        // or empty route, is filtered out before the native call.
        if (searchResultPointer != 0L) {
            ndkWriteSearchResult(nativeInstance, searchResultPointer);
        }
    }

    private native long ndkCreate();

    private native boolean ndkSetOutputPath(long instance, String path);

    private native boolean ndkWriteSearchResult(long instance, long searchResult);
}
