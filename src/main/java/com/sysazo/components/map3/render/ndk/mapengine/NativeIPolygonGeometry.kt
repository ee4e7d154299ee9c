package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 面の形状.
 */
interface NativeIPolygonGeometry : NativeIGeometry
