/*
 * Lists the optional sections that a spot search can ask for, and joins a chosen set into one
 * dot-separated string of their param values. The two companion builders differ only in that the
 * detail builder also adds exact_coord and affiliate. Both builders put the two SA/PA entries
 * last, and only when withSapa is true.
 */
package com.sysazo.local.navitimedrive.data.spot

enum class SearchSpotAddParams(val param: String) {
    DETAIL("detail"), // 個別SPOT詳細情報
    REALTIME_STATUS("realtime_status"), // リアルタイム情報
    TICKET_SALES("ticket_sales"), // チケット販売情報
    MILEAGE("mileage"),
    PARTNERSHIP("partnership"),
    OPENING_HOURS("opening_hours"), // 営業時間
    EXACT_COORD("exact_coord"), //スポット正確座標
    AFFILIATE("affiliate"), // アフィリエイト情報
    SAPA_STATUS("sapa_status"), // SA/PA詳細情報
    LARGE_CAR_SAPA_STATUS("large_car_sapa_status"), //大型車 SA/PA詳細情報
    ATTRIBUTE("attribute");

    companion object {
        /**
         * The order of the add calls sets the order of the output. With withSapa false this
         * returns
         * "detail.realtime_status.ticket_sales.mileage.partnership.opening_hours.exact_coord.affiliate.attribute".
         * With true it also appends ".sapa_status.large_car_sapa_status".
         */
        fun createSpotDetailDefaultAddParams(withSapa: Boolean): String {
            return mutableListOf<SearchSpotAddParams>().apply {
                add(DETAIL)
                add(REALTIME_STATUS)
                add(TICKET_SALES)
                add(MILEAGE)
                add(PARTNERSHIP)
                add(OPENING_HOURS)
                add(EXACT_COORD)
                add(AFFILIATE)
                add(ATTRIBUTE)
                if (withSapa) {
                    add(SAPA_STATUS)
                }
                if(withSapa){
                    add(LARGE_CAR_SAPA_STATUS)
                }
            }.joinToString(".") { it.param }
        }

        /**
         * This joins seven entries when withSapa is false and nine when it is true.
         */
        fun createSpotListDefaultAddParams(withSapa: Boolean): String {
            return mutableListOf<SearchSpotAddParams>().apply {
                add(DETAIL)
                add(REALTIME_STATUS)
                add(TICKET_SALES)
                add(MILEAGE)
                add(PARTNERSHIP)
                add(OPENING_HOURS)
                add(ATTRIBUTE)
                if (withSapa) {
                    add(SAPA_STATUS)
                }
                if(withSapa){
                    add(LARGE_CAR_SAPA_STATUS)
                }
            }.joinToString(".") { it.param }
        }
    }
}
