/*
 * Extension helpers on GuidancePointImpl that build toll-gate charge data, choose a road name to
 * display, and test a guidance point for lane or image data and for highway-to-highway movement.
 */
package app.util3

import app.positioning2.RoadType
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import location.provider.GuidancePointImpl

/**
 * [GuidancePointImpl]から[ChargeDetailData]を作成する。
 *
 *      [GuidancePointImpl.getTollGateLaneInfo]が取れなければnullを返す。
 *
 *      全レーンのレーン種別が1の場合（レーンが無い場合を含む）、フラグをfalseとする。
 */
internal fun GuidancePointImpl.toChargeDetailData(): ChargeDetailData? {
    // With no toll-gate lane info there is no charge data, so the caller gets null.
    val tollGateLaneInfo = tollGateLaneInfo ?: return null
    val types = (0 until tollGateLaneInfo.laneNum).map { this.tollGateLaneInfo?.getLaneType(it) }
    // Examples: lane types [1,1] give false and [1,2] give true. Zero lanes give false, because
    // all() on an empty list is true. A null lane type counts as not 1. A missing fee becomes 0.
    return ChargeDetailData(roadName.officialName, tollGateInfo?.fee ?: 0, !types.all { it == 1 })
}

/**
 * GuidePointImpl から道路名を取得する。
 *
 * @return 道路名略称が取れれば、道路名略称返し、取れなければ道路名正式返却
 */
internal fun GuidancePointImpl.getRoadDisplayName(): String {
        val guidancePoint = this
        // An empty popular name falls back to the official name, even if that is empty too.
        if (guidancePoint.roadName.popularName.isEmpty()){
            return guidancePoint.roadName.officialName
        }else {
            return guidancePoint.roadName.popularName
        }
    }

/**
 * 案内ポイントが車線情報、看板画像、案内画像のいずれかを持つかを返す
 * @return true 車線情報、看板画像、案内画像のいずれかあり
 *         false いずれもなし
 */
internal fun GuidancePointImpl.hasLaneOrSignboardImage(): Boolean {
    // Here -1 means no image id. Any one of the three sources makes the result true.
    return this.laneInfo != null || this.signboardImageId != -1 ||
        this.guideImageId != -1
}

/**
 * 高速道路から高速道路へ入る案内ポイントかどうかを返す
 * @return　true 案内ポイントが高速から高速へ入る案内ポイント
 */
internal fun GuidancePointImpl.isHighwayToHighway(): Boolean {
    return (this.inRoadType == RoadType.HIGHWAY && this.outRoadType == RoadType.HIGHWAY)
}
