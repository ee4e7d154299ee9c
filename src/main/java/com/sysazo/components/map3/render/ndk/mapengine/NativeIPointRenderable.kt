/*
 * Narrows a renderable's geometry to point geometry, so callers get NativeIPointGeometry without a
 * cast.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 点の描画物.
 */
interface NativeIPointRenderable : NativeIRenderable {
    override val geometry: NativeIPointGeometry
}
