/*
 * Native collision checker, initialized and disposed against a graphics context, then given a data
 * source.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * データソースの当たり判定を行うもの.
 */
interface NativeICollider {
    val instance: Long
    fun destroy()
    fun initialize(context: NativeGraphicContext)
    fun dispose(context: NativeGraphicContext)
    fun setDataSource(dataSource: NativeIDataSource)
}
