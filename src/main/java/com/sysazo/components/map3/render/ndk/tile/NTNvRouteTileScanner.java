/*
 * Holds the pointer that ndkCreate returns for a route pointer, and frees it once through destroy.
 */
package com.sysazo.components.map3.render.ndk.tile;

/**
 * ルートが通るタイルを求めるスキャナ(ネイティブ実装のラッパー). ルートのネイティブのポインタから作ります。
 */
public class NTNvRouteTileScanner {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    /**
     * @param route ルートのネイティブのポインタ
     */
    public NTNvRouteTileScanner(long route) {
        mInstance = ndkCreate(route);
    }

    /**
     * Setting the pointer to zero makes further calls do nothing, and synchronized keeps two
     * threads from freeing it twice.
     */
    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    private native long ndkCreate(long route);

    private native void ndkDestroy(long instance);
}
