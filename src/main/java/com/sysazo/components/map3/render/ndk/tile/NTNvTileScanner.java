/*
 * Wraps a native tile scanner held as a long pointer. update passes the camera, zoom level and a
 * Tokyo-datum flag to the native side, then unpacks the flat int array from ndkGetTiles into
 * TileKey objects. getTileList returns the list from the last successful update. update,
 * getTileList and destroy share the instance lock, so a list is never read halfway through being
 * replaced.
 */
package com.sysazo.components.map3.render.ndk.tile;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import app.geo.DatumHolder;
import app.geo.TileKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * カメラから見えるタイルを求めるスキャナ(ネイティブ実装のラッパー).
 * update で求めたタイルを getTileList で返します。destroy の後は何も求めません。
 */
public class NTNvTileScanner {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;
    /**
     * Starts empty and never null, so getTileList can be called before the first update.
     */
    private List<TileKey> mTileList = Collections.emptyList();

    public NTNvTileScanner() {
        mInstance = ndkCreate();
    }

    /**
     * 見えるタイルを求め直します.
     *
     * @param camera    カメラ
     * @param zoomLevel タイルのズームレベル
     * @param datum     地図の測地系
     * @return 求められたら true. 失敗したときは前のタイルのままです。
     */
    public synchronized boolean update(NTNvCamera camera, int zoomLevel, DatumHolder datum) {
        // After destroy, or without a camera, nothing is scanned and the earlier list stays.
        if (mInstance == 0L || camera == null) {
            return false;
        }
        final boolean tokyo = datum != null && datum.datum == NTDatum.TOKYO;
        // A failed native update also leaves the earlier list in place.
        if (!ndkUpdate(mInstance, camera.getNative(), zoomLevel, tokyo)) {
            return false;
        }
        // x, y, zoom の3つずつ並んだ配列
        final int[] tiles = ndkGetTiles(mInstance);
        final List<TileKey> list = new ArrayList<>();
        if (tiles != null) {
            // Only complete triples are read: an array of 7 gives two tiles and the last value is
            // ignored. A null array gives an empty list, while update still returns true.
            for (int i = 0; i + 2 < tiles.length; i += 3) {
                list.add(new TileKey(tiles[i], tiles[i + 1], tiles[i + 2]));
            }
        }
        // The field is pointed at a new list, so a list returned earlier by getTileList does not
        // change.
        mTileList = list;
        return true;
    }

    /** 直前の update で求めたタイル. */
    public synchronized List<TileKey> getTileList() {
        return mTileList;
    }

    public synchronized void destroy() {
        if (mInstance != 0L) {
            ndkDestroy(mInstance);
            mInstance = 0L;
        }
        // The list is cleared even when the scanner was already destroyed.
        mTileList = Collections.emptyList();
    }

    private native long ndkCreate();

    private native void ndkDestroy(long instance);

    private native boolean ndkUpdate(long instance, long camera, int zoomLevel, boolean tokyoDatum);

    private native int[] ndkGetTiles(long instance);
}
