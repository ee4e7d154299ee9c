/*
 * Represents one placed roadside tree by its location, scale factor and angle, and forwards
 * drawing, alpha, ambient and disposal to its NTRoadside3DTreeGlb model. The companion turns a
 * camera zoom into a size factor that depends on the mesh scale level, and
 * NTRoadside3DTreeGlb.draw uses that factor when it draws the model.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type

import com.sysazo.components.common.location.NTGeoLocation
import app.map.draw.RenderContext
import app.map.layer2.MapCamera

internal class NTRoadside3DTree(
        val location: NTGeoLocation,
        private val scale: Float,
        private val angle: Float,
        private val treeGlb: NTRoadside3DTreeGlb) {

    companion object {
        // ズームレベル係数
        private const val ZOOM_DIVISOR_M4 = 36000f
        private const val ZOOM_DIVISOR_M3 = 12000f
        private const val ZOOM_DIVISOR_M2 = 4000f
        private const val ZOOM_DIVISOR_M1 = 2000f
        private const val ZOOM_DIVISOR_0 = 400f
        private const val ZOOM_DIVISOR_1 = 66.666664f
        private const val ZOOM_DIVISOR_2 = 16.666666f
        private const val ZOOM_DIVISOR_3 = 5f

        /**
         * Divides zoom by the divisor for the given scale level, so larger levels get smaller
         * divisors. For example, scale 0 and zoom 800 give 800 / 400 = 2.0. Any scale outside
         * -4..3 returns zoom unchanged.
         */
        fun calcZoomFromBase4(scale: Int, zoom: Float): Float {
            return when (scale) {
                -4 -> zoom / ZOOM_DIVISOR_M4
                -3 -> zoom / ZOOM_DIVISOR_M3
                -2 -> zoom / ZOOM_DIVISOR_M2
                -1 -> zoom / ZOOM_DIVISOR_M1
                0 -> zoom / ZOOM_DIVISOR_0
                1 -> zoom / ZOOM_DIVISOR_1
                2 -> zoom / ZOOM_DIVISOR_2
                3 -> zoom / ZOOM_DIVISOR_3
                else -> zoom
            }
        }
    }

    /**
     * A null alpha is ignored, so the model keeps its previous alpha.
     */
    fun setAlpha(alpha: Float?) {
        alpha?.apply { treeGlb.setAlpha(this) }
    }

    fun setAmbient(ambient: Float?) {
        ambient?.apply { treeGlb.setAmbient(this) }
    }

    /**
     * A null context skips disposal entirely.
     */
    fun dispose(graphicContext: RenderContext?) {
        graphicContext?.apply { treeGlb.dispose(this) }
    }

    fun draw(graphicContext: RenderContext?, camera: MapCamera?) {
        // Nothing is drawn unless both the context and the camera are present.
        if (graphicContext == null || camera == null) {
            return
        }
        treeGlb.draw(graphicContext, camera, location, scale, angle)
    }
}
