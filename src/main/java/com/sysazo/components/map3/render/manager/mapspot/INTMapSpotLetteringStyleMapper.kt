package com.sysazo.components.map3.render.manager.mapspot

import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData

/**
 * スポットの表示スタイルを決める.
 */
interface INTMapSpotLetteringStyleMapper {
    /**
     * @return スポットのスタイル、表示しないときは null
     */
    fun getStyle(data: NTMapSpotData): NTMapSpotLetteringStyleInfo?
}
