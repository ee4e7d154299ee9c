package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 線の形状.
 */
interface NativeILineGeometry : NativeIGeometry
