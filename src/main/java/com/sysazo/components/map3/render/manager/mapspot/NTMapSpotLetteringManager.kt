package com.sysazo.components.map3.render.manager.mapspot

import com.sysazo.components.map3.options.access.loader.INTMapSpotLoader
import com.sysazo.components.map3.render.NTMapGLContext
import com.sysazo.components.map3.render.manager.NTAbstractGLManager

/**
 * マップスポットの文字表示マネージャ.
 *
 * Holds the lettering condition (which spots are lettered and how); a new condition or a refresh
 * asks for a redraw.
 *
 * @param mapSpotLoader マップスポットのローダ
 */
class NTMapSpotLetteringManager(
    mapGLContext: NTMapGLContext,
    private val mapSpotLoader: INTMapSpotLoader
) : NTAbstractGLManager(mapGLContext) {

    /** 表示条件 (null: no spot is lettered) */
    private var condition: NTMapSpotLetteringCondition? = null

    override fun init() {
    }

    @Synchronized
    fun setCondition(condition: NTMapSpotLetteringCondition?) {
        this.condition = condition
        invalidate()
    }

    /** 表示を更新する */
    fun refresh() {
        invalidate()
    }
}
