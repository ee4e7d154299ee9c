/*
 * Lists the billing statuses a purchase response can report, each tied to its exact status text.
 */
package com.sysazo.local.navitimedrive.data.billing

/**
 * 課金ステータスの種類。
 * findByStatus()メソッドを使用すれば、ステータス文字列に対応する値が返ってきます。
 */
enum class PurchaseStatus(val status: String) {
    PURCHASE("PURCHASE"),
    RESTORE("RESTORE"),
    OTHER_PURCHASED("OTHER_PURCHASED"),
    EXPIRED("EXPIRED"),
    NO_RECEIPT("NO_RECEIPT"),
    BAD_REQUEST("BAD_REQUEST"),
    ERROR("ERROR");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose text matches exactly,
         * case included; no match returns null.
         */
        fun findByStatus(targetStatus: String): PurchaseStatus? {
            values().forEach { item ->
                if (item.status == targetStatus) {
                    return item
                }
            }
            return null
        }
    }
}
