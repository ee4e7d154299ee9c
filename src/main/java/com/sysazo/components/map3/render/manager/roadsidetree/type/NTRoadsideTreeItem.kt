/*
 * Pairs an optional route multi-segment with an optional list of 3D trees. Disposal here reaches
 * only the trees.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type

import app.map.draw.RenderContext

internal class NTRoadsideTreeItem (
        val multiSegment: NTRoadsideTreeMultiSegment?,
        val tree3DList: List<NTRoadside3DTree>?) {

    fun dispose(graphicContext: RenderContext?) {
        tree3DList?.forEach {
            it.dispose(graphicContext)
        }
    }
}
