package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 線の当たり判定の対象.
 */
interface NativeILineCollidable : NativeICollidable {
    /** 線を左へずらす量 */
    fun setLineLeftShift(leftShift: Double)
}
