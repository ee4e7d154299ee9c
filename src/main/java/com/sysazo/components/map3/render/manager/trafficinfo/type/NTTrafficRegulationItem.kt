package com.sysazo.components.map3.render.manager.trafficinfo.type

import app.label.TrafficRegulationLabel
import app.traffic.RegulationBucket

/**
 * 交通規制の表示アイテム (one mesh): the labels shown at the regulation points and the bucket of
 * regulation lines drawn by the regulation layer.
 *
 * @param regulationLabelList 規制ラベル
 * @param regulationItem 規制ラインのバケット (null when the mesh has no lines)
 */
class NTTrafficRegulationItem(
    private val regulationLabelList: List<TrafficRegulationLabel>,
    private val regulationItem: RegulationBucket?
) {
    fun getRegulationLabelList(): List<TrafficRegulationLabel> = regulationLabelList

    fun getRegulationItem(): RegulationBucket? = regulationItem
}
