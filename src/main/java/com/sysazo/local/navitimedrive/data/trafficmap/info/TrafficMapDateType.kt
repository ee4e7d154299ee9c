/*
 * Names three kinds of traffic map time, each with its key string and drawable.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.info

import com.sysazo.local.navitimedrive.R

enum class TrafficMapDateType(val time: String, val drawable: Int) {
    Prediction("predicted_time", R.drawable.traffic_map_prediction),
    Real("real_time", R.drawable.traffic_map_logo_vics),
    Past("past_time", R.drawable.traffic_map_past),
    ;

    companion object {
        /**
         * Any key that matches no time value falls back to Prediction instead of failing, so
         * "realtime" yields Prediction.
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
