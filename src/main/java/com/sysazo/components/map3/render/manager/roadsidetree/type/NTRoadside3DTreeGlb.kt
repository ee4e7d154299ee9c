/*
 * Wraps the model bytes in an NTNvGlb and draws them at a map location. The camera maps the
 * location to a ground point, the size is the zoom factor times the instance scale, and the
 * rotation is the angle minus the camera direction. Alpha, ambient, unload, destroy and dispose
 * pass straight through to the NTNvGlb.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type

import android.graphics.PointF
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb
import app.map.draw.RenderContext
import app.map.layer2.MapCamera

/**
 * 路側樹木3Dオブジェクトデータクラス
 */
internal class NTRoadside3DTreeGlb(private val bin: ByteArray) {

    /**
     * Built as soon as the object is created, even when bin is empty. isEmpty checks bin, not this
     * object.
     */
    private val glb = NTNvGlb(bin)

    /**
     * Example: meshScale 1, meshZoom 100 and scale 2 give about 100 / 66.67 * 2 = 3.0. Angle 90
     * with camera direction 30 renders at 60.
     */
    fun draw(graphicContext: RenderContext, camera: MapCamera, location: NTGeoLocation, scale: Float, angle: Float) {
        // Empty model bytes skip drawing, so no camera or model work is done.
        if (isEmpty) {
            return
        }
        // 位置補正
        val groundPos: PointF = camera.worldToGround(location)
        // 大きさ補正
        val calcScale = NTRoadside3DTree.calcZoomFromBase4(camera.meshScale, camera.meshZoom) * scale
        // 角度調整（カメラの回転考慮）
        val cameraAngleConvertedDegree = (angle - camera.direction)
        // 表示
        glb.render(graphicContext, camera, groundPos, calcScale, cameraAngleConvertedDegree, 0f)
    }

    /**
     * 標準光の明るさを調整
     * @param ambient 光度
     */
    fun setAmbient(ambient: Float?) {
        ambient?.apply { glb.setAmbient(this) }
    }

    fun setAlpha(alpha: Float?) {
        alpha?.apply { glb.setAlpha(this) }
    }

    /**
     * 破棄
     */
    fun destroy() {
        glb.destroy()
    }

    /**
     * 破棄
     */
    fun dispose(graphicContext: RenderContext) {
        glb.dispose(graphicContext)
    }

    /**
     * データ空確認
     */
    val isEmpty: Boolean
        get() = bin.isEmpty()

    /**
     * アンロード
     */
    fun unload() {
        glb.unload()
    }
}
