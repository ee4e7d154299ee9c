/*
 * Narrows a renderable's geometry to line geometry, so callers get NativeILineGeometry without a
 * cast.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 線の描画物.
 */
interface NativeILineRenderable : NativeIRenderable {
    override val geometry: NativeILineGeometry
}
