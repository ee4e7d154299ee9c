/*
 * Map overlay layer that draws a list of roadside 3D trees through a perspective camera. Trees
 * whose projected client position falls outside the camera's draw area are skipped. updateAlpha
 * and draw are both synchronized on the layer. The draw loop also locks the tree list, so a change
 * made while holding that list's lock cannot interleave with drawing.
 */
package roadside

import android.graphics.PointF
import app.map.draw.RenderContext
import app.map.input.IndexedVector
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as LayerRenderContext
import app.map.layer3.BaseOverlayLayer
import com.sysazo.components.map3.render.layer.internal.math.NTVector2
import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadside3DTree
import java.util.ArrayList

class RoadsideTreeLayer(context: LayerRenderContext) : BaseOverlayLayer(context) {
    internal val trees = ArrayList<NTRoadside3DTree>()
    var alpha = 0.75F
    val fadeStart = 0.4F

    @Synchronized
    fun updateAlpha(value: Float?) {
        // A null value leaves both the stored alpha and each tree's alpha unchanged.
        if (value != null) {
            alpha = value
            for (tree in trees) {
                tree.setAlpha(value)
            }
        }
    }

    override fun prepare(rc: RenderContext?) {

    }

    @Synchronized
    override fun draw(rc: RenderContext?, rc2: LayerRenderContext?) {
        // Without both contexts, or with no trees, the method returns before the camera's
        // projection is touched.
        if (rc == null || rc2 == null) {
            return
        }
        if (trees.isEmpty()) {
            return
        }
        // Throws ClassCastException if the layer context is not a MapLayerRenderer.
        val renderContext = rc2 as MapLayerRenderer
        val camera = renderContext.camera
        camera.setProjectionPerspective()
        val drawArea = camera.drawArea
        synchronized(trees) {
            for (tree in trees) {
                // A fresh NTVector2, used as a PointF, receives each tree's client-space position.
                val pointClient: PointF = NTVector2()
                camera.worldToClient(tree.location, pointClient)
                // Only trees whose projected position lies inside the visible area are drawn
                if (drawArea.contains(pointClient.x, pointClient.y)) {
                    tree.draw(rc, camera)
                }
            }
        }
    }

    override fun handleVector(vi: IndexedVector?): Boolean {
        return false
    }

    override fun onUnload() {

    }

    override fun onDestroy() {

    }
}
