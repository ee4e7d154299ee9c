package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 点を描くもの.
 */
interface NativeIPointRenderer : NativeIRenderer
