/*
 * Gives callers the native handle of a graphics context through one property.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * メッシュ・マテリアル・テクスチャを作るグラフィックコンテキスト.
 */
interface NativeGraphicContext {
    val instance: Long
}
