/*
 * Gives access to a drawable mesh through a single Long instance value.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 描画するメッシュ.
 */
interface NativeIMesh {
    val instance: Long
}
