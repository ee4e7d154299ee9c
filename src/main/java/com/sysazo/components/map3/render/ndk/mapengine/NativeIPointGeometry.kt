package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 点の形状.
 */
interface NativeIPointGeometry : NativeIGeometry
