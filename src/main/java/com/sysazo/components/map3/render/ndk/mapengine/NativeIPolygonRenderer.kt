package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 面を描くもの.
 */
interface NativeIPolygonRenderer : NativeIRenderer
