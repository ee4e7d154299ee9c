/*
 * Lists known carriers by a five-character code with display and operator names, and looks one up
 * by its exact code string.
 */
package com.sysazo.local.navitimedrive.data.device

/**
 * キャリア
 */
enum class Carrier(val code: String, val carrierName: String, val operationName: String) {
    DOCOMO("44010", "NTTdocomo", "NTT DOCOMO"),
    KDDI("44054", "KDDI", "KDDI"),
    KDDI_LTE("44050", "KDDI", "KDDI"),
    KDDI_LTE2("44051", "KDDI", "KDDI"),
    KDDI_OTHER("44070", "KDDI", "KDDI"),
    SOFTBANK("44020", "SoftBank", "SoftBank"),
    EMOBILE("44000", "EMOBILE", "EMOBILE"),
    UNKNOWN("xxxxx", "UNKNOWN", "UNKNOWN");

    /**
     * findByCode returns null, not UNKNOWN, when no code matches. The four KDDI entries share both
     * names, so only the code tells them apart.
     */
    companion object {
        /**
         * コードからCarrier列挙型を取得
         *
         * @param targetCode コード
         * @return Carrier列挙型（該当なしの場合null）
         */
        fun findByCode(targetCode: String) = values().firstOrNull { it.code == targetCode }
    }
}
