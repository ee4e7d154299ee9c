/*
 * Holds a native mesh cache of bounded size, which renderers reach through getNative. mCapacity
 * mirrors the size last given to native code. It starts at the constructor value and only
 * jumpUpCapacity changes it, and only upward. push and hasCache screen out null names or data
 * before native code sees them, and hasCache answers false for a null name. destroy zeroes the
 * handle so that calling it again does nothing.
 */
package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

/**
 * メモリ上にメッシュデータを持つローダー（ネイティブ実装のラッパー）.
 * 容量を超えると古いものから捨てられます。
 */
public class NTNvHeapMeshLoader implements INTNvMeshLoader {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;
    private int mCapacity;

    /**
     * @param capacity 持てるメッシュの数
     */
    public NTNvHeapMeshLoader(int capacity) {
        mCapacity = capacity;
        mInstance = ndkCreate(capacity);
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
    }

    public synchronized int getCapacity() {
        return mCapacity;
    }

    /** 容量を capacity まで増やします. 今より小さいときは何もしません。 */
    public synchronized void jumpUpCapacity(int capacity) {
        // An equal value also returns early: with capacity 4, jumpUpCapacity(4) makes no native
        // call and jumpUpCapacity(6) sets 6.
        if (capacity <= mCapacity) {
            return;
        }
        mCapacity = capacity;
        ndkSetCapacity(mInstance, capacity);
    }

    /** メッシュデータを加えます. 同じ名前は置き換えます。 */
    public synchronized void push(String meshName, byte[] data) {
        if (meshName == null || data == null) {
            return;
        }
        ndkPush(mInstance, meshName, data);
    }

    public synchronized boolean hasCache(String meshName) {
        return meshName != null && ndkHasCache(mInstance, meshName);
    }

    /** すべてのメッシュデータを捨てます. */
    public synchronized void clear() {
        ndkClear(mInstance);
    }

    private static native long ndkCreate(int capacity);

    private static native void ndkDestroy(long instance);

    private static native void ndkSetCapacity(long instance, int capacity);

    private static native void ndkPush(long instance, String meshName, byte[] data);

    private static native boolean ndkHasCache(long instance, String meshName);

    private static native void ndkClear(long instance);
}
