/*
 * Places and draws road-width labels on the map each frame. draw resets the label cache and
 * renders labels pending removal. It then switches the map camera to an orthographic projection,
 * copies the camera at 1.05 times the client size, and runs drawLabels2. drawLabels2 sorts the
 * labels and keeps those whose screen point lies inside the draw area widened by the largest label
 * margin. It reserves screen space for each kept label in sorted order and draws the kept labels
 * with alpha blending. visibleLabels carries over from one frame to the next, and the sort reads
 * it.
 */
package app.label

import android.content.Context
import android.graphics.RectF
import app.map.draw.BlendFactor
import app.map.draw.GlRenderContext
import app.map.draw.RenderContext
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RendererHost
import com.sysazo.components.map3.render.layer.internal.math.NTVector2
import label.LabelCache
import java.util.Collections
import java.util.Comparator

class RoadWidthLabelLayer(context: Context, renderer: RendererHost) : LabelLayer(renderer) {
    /**
     * Reset at the start of every draw, so screen space is reserved again each frame.
     */
    val labelCache = LabelCache(256)
    /**
     * Sorts by ascending priority. Among equal priorities, labels visible in the previous frame
     * come first, then narrower laneWidthCm comes first. For example, with equal priority and
     * equal visibility, widths 250 and 300 sort as 250 then 300. Any pair that is not two
     * RoadWidthLabels compares as 0.
     */
    val labelOrder = Comparator<MapLabel> { first, second ->
        if (first is RoadWidthLabel && second is RoadWidthLabel) {
            when {
                first.priority > second.priority -> 1
                first.priority < second.priority -> -1
                visibleLabels.contains(first) && !visibleLabels.contains(second) -> -1
                !visibleLabels.contains(first) && visibleLabels.contains(second) -> 1
                first.widthData.laneWidthCm >= second.widthData.laneWidthCm ->
                    if (first.widthData.laneWidthCm > second.widthData.laneWidthCm) 1 else 0
                else -> -1
            }
        } else {
            0
        }
    }

    private fun drawLabels2(
        renderContext: RenderContext, context: RendererHost
    ) {
        val sourceFactor = BlendFactor.SRC_ALPHA
        val destFactor = BlendFactor.ONE_MINUS_SRC_ALPHA
        val mapCamera = (context as MapLayerRenderer).camera


        try {
            // The comparator reads visibleLabels before it is cleared below, so visibility here
            // means the previous frame's. If sort throws IllegalArgumentException, drawing goes on
            // with the order the list has at that point.
            Collections.sort(labels, labelOrder)
        } catch (e: IllegalArgumentException) {
            // ignore error;
        }

        visibleLabels.clear()
        val position = NTVector2()
        val area = mapCamera.drawArea
        for (label in labels) {
            if (label !is RoadWidthLabel) {
                continue
            }
            val widthLabel = label
            val latitude = widthLabel.location.latitudeMillSec
            val longitude = widthLabel.location.longitudeMillSec
            // Int.MIN_VALUE in either coordinate marks a label with no location, and such labels
            // are skipped.
            if (latitude == Int.MIN_VALUE || longitude == Int.MIN_VALUE) {
                continue
            }
            mapCamera.worldToClient(latitude, longitude, position)
            var maxWidth = 0f
            var maxHeight = 0f
            // The margins are maxima over every label, not only road-width ones. They start at 0,
            // so negative margins never shrink the area.
            for (eachLabel in labels) {
                if (eachLabel.nodeInfo.marginX > maxWidth) {
                    maxWidth = eachLabel.nodeInfo.marginX
                }
                if (eachLabel.nodeInfo.marginY > maxHeight) {
                    maxHeight = eachLabel.nodeInfo.marginY
                }
            }
            // The check area is the draw area widened by the largest margins, so a label whose
            // anchor lies just off screen can still show. For example, with a 1080 px width and a
            // largest marginX of 120, the check runs from -120 to 1200.
            val checkArea = RectF(area)
            checkArea.left -= maxWidth
            checkArea.right += maxWidth
            checkArea.bottom += maxHeight
            checkArea.top -= maxHeight
            if (checkArea.contains(position.x, position.y)) {
                val node = label.node
                node.updateBounds()
                val labelData = node.bounds
                val dx1 = labelData.position.x
                val dy1 = labelData.position.y
                val dx2 = dx1 + labelData.marginX
                val dy2 = dy1 + labelData.marginY
                val region = RectF(dx1, dy1, dx2, dy2)
                // Labels reserve in sorted order, so the order decides which label calls reserve
                // first. Its result sets whether the label is enabled.
                val enabled = labelCache.reserve(region, label)
                label.applyEnabled(enabled, false)
                label.setScreenPosition(position)
                visibleLabels.add(label)
            }
        }

        val glRenderContext = renderContext as GlRenderContext
        glRenderContext.setBlendFunc(sourceFactor, destFactor)
        for (eachLabel in visibleLabels) {
            eachLabel.draw(glRenderContext, context)
        }
        // After the labels are drawn, the blend function is left as ONE / ONE_MINUS_SRC_ALPHA.
        glRenderContext.setBlendFunc(BlendFactor.ONE, destFactor)
    }

    @Synchronized
    override fun draw(renderContext: RenderContext, context: RendererHost) {
        labelCache.reset()

        val mapCamera = (context as MapLayerRenderer).camera

        // 削除予定ラベルの削除
        for (label in pendingRemoval) {
            label.render(renderContext)
        }
        pendingRemoval.clear()

        // With no labels, the method returns before changing the projection, so the perspective
        // projection stays as it was.
        if (labels.size == 0) {
            visibleLabels.clear()
            return
        }

        mapCamera.setProjectionOrtho2D()
        val viewWidth = mapCamera.clientWidth
        val viewHeight = mapCamera.clientHeight

        camera.set(mapCamera)
        camera.setClientSize(
            viewWidth * 1.05f,
            viewHeight * 1.05f
        )

        // 全てのラベルを描画
        drawLabels2(renderContext, context)
        mapCamera.setProjectionPerspective()
    }

}
