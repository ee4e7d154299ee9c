/*
 * Map overlay that, while active, turns touch-move positions into a bounded list of screen points
 * and draws them each frame as a line strip over a translucent full-screen backdrop. Touch
 * handling (handleTouch, then addPoint or reset) and drawing (draw, then drawBackground and
 * drawTrail) run under one lock and share points, touchState and projectionCamera. The camera is
 * created on the first active frame, and touches are ignored until then. Listener callbacks follow
 * touchState: entering long-press fires onLongPress, and reset fires onScrollEnd on leaving it.
 * release clears everything and deactivates the layer.
 */
package app.trail

import android.graphics.PointF
import android.view.MotionEvent
import app.geo.RgbaColor
import app.buffer.BufferUtils
import app.map.control.MapController
import app.map.draw.BlendFactor
import app.map.draw.GlRenderContext
import app.map.draw.PrimitiveMode
import app.map.draw.QuadRenderer
import app.map.draw.RenderContext
import app.map.draw.UnlitColorMaterial
import app.map.draw.VertexBuffer
import app.map.draw.VisibilityMaterialInstance
import app.map.input.IndexedVector
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RenderContext2
import app.map.layer3.BaseOverlayLayer
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.NTNvCamera
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TrailOverlay(context: RenderContext2) : BaseOverlayLayer(context) {
    @JvmField
    var listener: MapController.MapTouchListener? = null
    @JvmField
    var quadRenderer: QuadRenderer? = null
    @JvmField
    var projectionCamera: NTNvProjectionCamera? = null
    @JvmField
    var active: Boolean = false

    /**
     * Screen positions, oldest first. In this class they are changed and read only while lock is
     * held.
     */
    @JvmField
    var points = LinkedList<PointF>()
    @JvmField
    val lock = ReentrantLock()
    /**
     * Moves from NONE to LONG_PRESS on the first down or move and back to NONE in reset. This
     * keeps the onLongPress and onScrollEnd calls paired.
     */
    @JvmField
    var touchState = TOUCH_STATE_NONE
    @JvmField
    var style = DEFAULT_STYLE

    override fun prepare(renderContext: RenderContext?) {}


    /**
     * 軌跡表示を行う.
     */
    override fun draw(renderContext: RenderContext?, context: RenderContext2?) {
        // 有効化されていない場合は何もしない
        if (!active) {
            return
        } else if (null == renderContext || null == context) {
            return
        }

        // The context is treated as MapLayerRenderer so its camera can be copied into projectionCamera
        // each frame.
        context as MapLayerRenderer
        // The camera is copied every frame so that handleTouch converts screen points with the
        // camera from the most recent frame.
        lock.withLock {
            if (null == projectionCamera) {
                projectionCamera = NTNvProjectionCamera()
            }
            projectionCamera?.set(context.camera)
            // draw
            val camera = context.camera
            // The backdrop is drawn first so that the trail line lands on top of it.
            drawBackground(renderContext, camera)
            if (!points.isEmpty()) {
                drawTrail(renderContext, camera)
            }
        }
    }


    /**
     * ジェスチャのイベントをハンドルする.
     *
     * @param motionEvent イベント.
     * @return 処理済みかどうか.
     */
    override fun handleTouch(motionEvent: MotionEvent?): Boolean {
        if (null == motionEvent) {
            return false
        } else if (!active) {
            // 有効化されていない場合は何もしない
            return false
        }

        lock.withLock {
            // カメラ設定
            if (projectionCamera == null) {
                // Before any frame has been drawn there is no camera, so the event is reported as
                // not handled.
                return false
            }
            val camera: NTNvCamera? = projectionCamera

            when (motionEvent.actionMasked) {

                // A down event in LONG_PRESS state does nothing, so onLongPress is not repeated.
                MotionEvent.ACTION_DOWN -> if (touchState == TOUCH_STATE_NONE) {
                    listener?.onLongPress()
                    touchState = TOUCH_STATE_LONG_PRESS
                }

                MotionEvent.ACTION_CANCEL -> reset()

                MotionEvent.ACTION_MOVE -> if (camera != null) {
                    val screenPos: PointF = PointF(motionEvent.x, motionEvent.y)
                    // A world position is computed only inside the client rect and outside both
                    // the out-of-range and sky rects; otherwise addPoint receives null.
                    val geo: NTGeoLocation? = if (
                        camera.clientRect.contains(screenPos.x, screenPos.y) &&
                        !camera.outrangeRect.contains(screenPos.x, screenPos.y) &&
                        !camera.skyRect.contains(screenPos.x, screenPos.y)) {
                        // 画面内なので地理座標を取得
                        camera.clientToWorld(screenPos)
                    } else { null }
                    addPoint(screenPos, geo)
                }
                MotionEvent.ACTION_UP -> reset()
            }
        }

        // Once active with a camera, every event is reported as handled, including actions not
        // listed above.
        return true
    }


    /**
     * 軌跡を描画する.
     */
    fun drawTrail(context: RenderContext?, camera: NTNvProjectionCamera) {
        // オプション設定
        val style = this.style
        // 有効化されていない場合には何もしない
        if (!style.enabled) {
            return
        }

        // 表示座標設定
        val count = points.size
        // Points are flattened into interleaved x,y floats. For example, (10,20),(30,40) becomes
        // [10,20,30,40] with count 2.
        val coords = points.flatMap { listOf(it.x, it.y) }.toFloatArray()

        // 対象がない場合には処理しない
        if (0 >= count) {
            return
        }

        // カメラ設定
        camera.setProjectionOrtho2D()
        (context as GlRenderContext?)!!
            .setLineWidth(style.width)

        // 頂点バッファ設定
        val material = (context!!.getState() as VisibilityMaterialInstance)
        val buf = BufferUtils.makeFloatBuffer(coords)
        // The point count, not the array length, is passed as the vertex count.
        val vb = context.createVertexBuffer(count, VertexBuffer.Vec3Attribute(buf, 2, 8))
        val mesh = context.createGeometry(PrimitiveMode.LINE_STRIP, vb)
        // 色
        val texColor = RgbaColor(style.color)
        (material as UnlitColorMaterial).setTexture(texColor)
        // 描画
        material.setMesh(mesh)
        material.setVisible(true)
        material.setTextures(context, null, camera.modelViewMatrix, camera.projectionMatrix)
        material.draw(context)
        // バインド解除
        context.bindMaterial(material)
        context.releaseBuffer(mesh)
        context.bindProgram(vb)
    }


    /**
     * 後ろに背景を表示する.
     */
    fun drawBackground(context: RenderContext?, camera: NTNvProjectionCamera) {
        // 背景色設定
        val texColor = RgbaColor(style.shadowColor)
        val alpha = texColor.values
        // The fourth value is alpha. The default shadow alpha of 0x4c draws the backdrop, while a
        // shadowColor with alpha 0 skips it.
        if (alpha[3] == 0f) {
            return
        }

        // カメラ設定
        camera.setProjectionOrtho2D()

        // ブレンド設定
        (context as GlRenderContext)
            .setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA)

        // クアッドの描画
        quadRenderer = quadRenderer ?: QuadRenderer()
        // The quad spans from 0,0 to the client width and height, covering the whole view.
        quadRenderer!!.draw(
            context as GlRenderContext, camera,
            null,
            0f,
            0f,
            camera.clientWidth.toFloat(),
            camera.clientHeight.toFloat(),
            alpha[0],
            alpha[1],
            alpha[2],
            alpha[3]
        )
        // バインド解除
        context.setBlendFunc(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA)
    }


    /**
     * 再設定する.
     */
    fun reset() {
        // リストをクリアして再表示
        points.clear()
        // タッチ処理
        if (touchState == TOUCH_STATE_LONG_PRESS) {
            // Resetting back to NONE before calling onScrollEnd means a second reset does not call
            // it again.
            touchState = TOUCH_STATE_NONE

            listener?.onScrollEnd()
        }
        // 再表示
        notifyChanged()
    }


    /**
     * 画面入力をタップとして処理する.
     *
     * @param screenPos     画面座標.
     * @param geoLocation   すでに計算されている場合には地理座標.
     */
    fun addPoint(screenPos: PointF, geoLocation: NTGeoLocation?) {

        // タッチ処理
        if (touchState == TOUCH_STATE_NONE) {
            listener?.onLongPress()
            touchState = TOUCH_STATE_LONG_PRESS
        }

        // Points are recorded only while a listener is set; without one, just the redraw request
        // happens.
        listener?.apply {
            onTap(screenPos, geoLocation)

            // 一覧に追加
            points.add(screenPos)

            // 上限に達している場合には古いのを消して対応
            if (points.size >= MAX_POINT_COUNT) {
                points.removeFirst()
            }
        }

        // 再表示
        notifyChanged()
    }

    override fun onUnload() {
    }

    /**
     * Vector input is never consumed by this layer.
     */
    override fun handleVector(vector: IndexedVector?): Boolean {
        return false
    }

    /**
     * 有効でなくす.
     */
    fun release() {
        // Everything is cleared under the lock so that a draw or touch running at the same time
        // cannot see half-reset state. reset runs first, while the listener is still set, so
        // onScrollEnd can still fire.
        lock.withLock {
            // タッチ処理
            reset()

            // カメラ設定
            projectionCamera = null

            // リスナ
            listener = null

            // スタイル
            style = DEFAULT_STYLE

            // タッチ処理
            touchState = TOUCH_STATE_NONE

            // フラグ
            active = false
        }
    }

    /**
     * Destroying the layer performs the same full release as an explicit release call.
     */
    override fun onDestroy() {
        // 開放
        release()
    }

    companion object {
        /**
         * 点の最大数.
         */
        private const val MAX_POINT_COUNT = 5000

        /**
         * 初期の表示スタイル設定.
         */
        @JvmField
        val DEFAULT_STYLE: TrailStyle = TrailStyle()

        /**
         * 初期状態.
         */
        private const val TOUCH_STATE_NONE = 1

        /**
         * 長押し状態.
         */
        private const val TOUCH_STATE_LONG_PRESS = 2
    }

}
