package com.sysazo.local.navitimedrive.data.trafficmap.info

import app.resources.DrawableRes

enum class TrafficMapDateType(val time: String, val drawable: Int) {
    Prediction("predicted_time", DrawableRes.traffic_map_prediction),
    Real("real_time", DrawableRes.traffic_map_logo_vics),
    Past("past_time", DrawableRes.traffic_map_past),
    ;

    companion object {
        /**
         * Any unmatched key falls back to Prediction instead of failing, so a bad key shows the
         * prediction icon.
         */
        fun findByKey(key: String): TrafficMapDateType {
            values().forEach {
                if (it.time == key) {
                    return it
                }
            }
            return Prediction
        }
    }
}
