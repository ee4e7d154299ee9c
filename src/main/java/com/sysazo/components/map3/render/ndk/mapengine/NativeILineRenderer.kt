package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 線を描くもの.
 */
interface NativeILineRenderer : NativeIRenderer
