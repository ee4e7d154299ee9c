/*
 * Narrows a renderable's geometry to polygon geometry, so callers get NativeIPolygonGeometry
 * without a cast.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 面の描画物.
 */
interface NativeIPolygonRenderable : NativeIRenderable {
    override val geometry: NativeIPolygonGeometry
}
