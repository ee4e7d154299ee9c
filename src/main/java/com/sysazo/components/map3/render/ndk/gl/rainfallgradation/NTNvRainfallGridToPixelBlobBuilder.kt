/*
 * Collects rainfall grid bytes for a centre cell and its eight neighbours into a native builder,
 * then turns them into a pixel blob tagged with a mesh name. A native builder is created when the
 * object is constructed. Each setter forwards one byte array for its position and returns this, so
 * calls chain as builder().center(c).top(t)…build(name). build also destroys the native builder
 * while the field keeps the old handle, so build must be the last call made on a builder.
 */
package com.sysazo.components.map3.render.ndk.gl.rainfallgradation

internal class NTNvRainfallGridToPixelBlobBuilder {

    /**
     * Created eagerly, so every builder holds native memory from construction, and in this class
     * only build releases it.
     */
    private var instance: Long = ndkCreate()

    companion object {
        /**
         * インスタンスを生成する。
         *
         * @return インスタンス
         */
        fun builder(): NTNvRainfallGridToPixelBlobBuilder {
            // Same as calling the constructor, so each call allocates a new native builder.
            return NTNvRainfallGridToPixelBlobBuilder()
        }
    }

    /**
     * 中央に設定する。
     *
     * @return インスタンス
     */
    fun center(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        // The array goes to native code unchanged and the Long the native setter returns is not
        // used. The other eight setters follow the same pattern.
        ndkCenter(instance, gridData)
        return this
    }

    /**
     * 上部に設定する。
     *
     * @return インスタンス
     */
    fun top(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkTop(instance, gridData)
        return this
    }

    /**
     * 下に設定する。
     *
     * @return インスタンス
     */
    fun bottom(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkBottom(instance, gridData)
        return this
    }

    /**
     * 左に設定する。
     *
     * @return インスタンス
     */
    fun left(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkLeft(instance, gridData)
        return this
    }

    /**
     * 左上に設定する。
     *
     * @return インスタンス
     */
    fun leftTop(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkLeftTop(instance, gridData)
        return this
    }

    /**
     * 左下に設定する。
     *
     * @return インスタンス
     */
    fun leftBottom(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkLeftBottom(instance, gridData)
        return this
    }

    /**
     * 右に設定する。
     *
     * @return インスタンス
     */
    fun right(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkRight(instance, gridData)
        return this
    }

    /**
     * 右上に設定する。
     *
     * @return インスタンス
     */
    fun rightTop(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkRightTop(instance, gridData)
        return this
    }

    /**
     * 右下に設定する。
     *
     * @return インスタンス
     */
    fun rightBottom(gridData: ByteArray): NTNvRainfallGridToPixelBlobBuilder {
        ndkRightBottom(instance, gridData)
        return this
    }

    /**
     * Pixelblobに変換する。
     *
     * @param meshName メッシュ名
     * @return 変換結果
     */
    fun build(meshName: String): Long {
        // The blob is built before the destroy below, because destroying first would leave the
        // native builder with nothing to build from. The returned Long is whatever handle native
        // code produced.
        val pixelBlob = ndkBuild(instance, meshName)
        ndkDestroy(instance)
        return pixelBlob
    }

    private external fun ndkCreate(): Long
    private external fun ndkDestroy(inst: Long): Boolean
    private external fun ndkBuild(inst: Long, meshName: String): Long
    private external fun ndkCenter(inst: Long, gridData: ByteArray): Long
    private external fun ndkTop(inst: Long, gridData: ByteArray): Long
    private external fun ndkBottom(inst: Long, gridData: ByteArray): Long
    private external fun ndkLeft(inst: Long, gridData: ByteArray): Long
    private external fun ndkLeftTop(inst: Long, gridData: ByteArray): Long
    private external fun ndkLeftBottom(inst: Long, gridData: ByteArray): Long
    private external fun ndkRight(inst: Long, gridData: ByteArray): Long
    private external fun ndkRightTop(inst: Long, gridData: ByteArray): Long
    private external fun ndkRightBottom(inst: Long, gridData: ByteArray): Long
}
