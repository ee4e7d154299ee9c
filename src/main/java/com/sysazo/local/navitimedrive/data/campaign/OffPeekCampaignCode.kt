/*
 * Keeps the campaign code constants in a companion object, reachable without an instance.
 */
package com.sysazo.local.navitimedrive.data.campaign

class OffPeekCampaignCode {
    companion object {
        // キャンペーンコード
        const val CAMPAIGN_ENTRY_CODE: String =
            "2023_summer"

        // 無効なキャンペーンコード
        const val CAMPAIGN_INVALID_CODE: String =
            "invalid"
    }
}
