/*
 * Wraps a native pixel-blob handle and reads its properties through JNI. Each getter asks native
 * code afresh and does not cache. The location getters combine two native integer calls into an
 * NTGeoLocation, and the split getters pair a width and a height value into an NTPoint.
 * pixelBlobToBitmap sizes a square ALPHA_8 bitmap from the blob length and lets native code fill
 * it. destroy releases the native side but does not clear the handle, so no getter may be called
 * afterwards.
 */
package com.sysazo.components.map3.render.ndk.gl.pixelblob

import android.graphics.Bitmap
import com.sysazo.components.common.graphics.NTPoint
import com.sysazo.components.common.location.NTGeoLocation

/**
 * PixelBlob情報を保持するクラス
 */
internal class NTNvPixelBlobInfo(private val instance: Long) {

    fun destroy() {
        ndkDestroy(instance)
    }

    fun getDataType(): Int {
        return ndkGetDataType(instance)
    }

    fun getLength(): Int {
        return ndkGetLength(instance)
    }

    fun getWidth(): Int {
        return ndkGetWidth(instance)
    }

    fun getHeight(): Int {
        return ndkGetHeight(instance)
    }

    fun getMinLocation(): NTGeoLocation {
        val minLatitude = ndkGetMinLatitude(instance)
        val minLongitude = ndkGetMinLongitude(instance)
        return NTGeoLocation(minLatitude, minLongitude)
    }

    fun getMaxLocation(): NTGeoLocation {
        val maxLatitude = ndkGetMaxLatitude(instance)
        val maxLongitude = ndkGetMaxLongitude(instance)
        return NTGeoLocation(maxLatitude, maxLongitude)
    }

    fun getTextureSplit(): NTPoint {
        val x = ndkGetTextureSplitW(instance)
        val y = ndkGetTextureSplitH(instance)
        return NTPoint(x, y)
    }

    fun getDataSplit(): NTPoint {
        val x = ndkGetDataSplitW(instance)
        val y = ndkGetDataSplitH(instance)
        return NTPoint(x, y)
    }

    /**
     * PixelBlobをBitmapに変換する。
     *
     * @return 変換結果
     */
    fun pixelBlobToBitmap(): Bitmap? {
        // The side is the rounded square root of the length, so the blob is treated as square: a
        // length of 65536 gives 256 by 256, and a length of 10 gives 3 by 3.
        val pixelBlobSize = Math.rint(Math.sqrt(getLength().toDouble())).toInt()
        // A length of 0 gives a side of 0, so no bitmap is created and null is returned.
        if (pixelBlobSize <= 0) {
            return null
        }

        // ALPHA_8 holds one byte per pixel, and the native call below fills this bitmap in place
        // before it is returned.
        val bitmap = Bitmap.createBitmap(pixelBlobSize, pixelBlobSize, Bitmap.Config.ALPHA_8)
        ndkPixelBlobToBitmap(instance, bitmap)

        return bitmap
    }

    private external fun ndkDestroy(inst: Long): Boolean
    private external fun ndkGetDataType(inst: Long): Int
    private external fun ndkGetLength(inst: Long): Int
    private external fun ndkGetWidth(inst: Long): Int
    private external fun ndkGetHeight(inst: Long): Int
    private external fun ndkGetMinLatitude(inst: Long): Int
    private external fun ndkGetMinLongitude(inst: Long): Int
    private external fun ndkGetMaxLatitude(inst: Long): Int
    private external fun ndkGetMaxLongitude(inst: Long): Int
    private external fun ndkGetTextureSplitW(inst: Long): Int
    private external fun ndkGetTextureSplitH(inst: Long): Int
    private external fun ndkGetDataSplitW(inst: Long): Int
    private external fun ndkGetDataSplitH(inst: Long): Int
    private external fun ndkPixelBlobToBitmap(inst: Long, bitmap: Bitmap): Boolean
}
