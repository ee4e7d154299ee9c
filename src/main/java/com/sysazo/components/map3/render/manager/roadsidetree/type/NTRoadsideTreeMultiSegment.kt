/*
 * Turns location polylines into NTNvLocationSegment objects inside one NTNvMultiSegment. It also
 * keeps each segment in an insertion-ordered map with its locations, so destroy can release every
 * segment. The render and destroy methods synchronize on the instance.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment
import app.map.draw.RenderContext

/**
 * 路側樹木描画用マルチセグメント
 */
internal class NTRoadsideTreeMultiSegment() {

    private val mMultiSegment: NTNvMultiSegment
    private val mSegmentMap: MutableMap<NTNvLocationSegment, List<NTGeoLocation>>

    init {
        mMultiSegment = NTNvMultiSegment()
        mSegmentMap = LinkedHashMap()
    }

    /**
     * セグメント追加
     */
    fun addSegment(locationList: List<NTGeoLocation>?) {
        // A null list adds nothing.
        locationList ?: return
        val segment = NTNvLocationSegment()
        segment.setLocationList(locationList)
        segment.tolerance = 0
        // The map is what render checks and what destroy iterates, so every segment must be
        // recorded here as well as in the multi-segment.
        mSegmentMap[segment] = locationList
        mMultiSegment.addSegment(segment)
    }

    /**
     * 破棄
     */
    @Synchronized
    fun destroy() {
        // Each segment is destroyed first, then the map is cleared and the multi-segment is
        // destroyed.
        for (segment in mSegmentMap.keys) {
            segment.destroy()
        }
        mSegmentMap.clear()
        mMultiSegment.destroy()
    }

    /**
     * 描画
     */
    @Synchronized
    fun render(graphicContext: RenderContext?, camera: NTNvProjectionCamera?, painter: INTNvGLStrokePainter?) {
        // Returns early when no segment was added, and also after destroy, because destroy clears
        // the map. In that case the destroyed multi-segment is not touched.
        if (mSegmentMap.isEmpty()) {
            return
        }
        mMultiSegment.render(graphicContext, camera, painter)
    }

}
