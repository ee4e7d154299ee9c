/*
 * Formats the text lines of a traffic entry into TextViews: one line for the event and its cause,
 * one for the section it spans. Both functions write the final string straight into the given
 * view.
 */
@file:JvmName("TrafficMapTextInfoAdapterKt")

package com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext

import app.adapters.setDistanceWithSuffix
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

private val ENTRANCE_REGULATION = "入口閉鎖"
private val EXIT_REGULATION = "出口閉鎖"

/**
 * Picks the label by priority: congestion first, then regulation, then cause. If none is set, the
 * text becomes empty. With a cause, the label and cause are joined through the
 * traffic_map_text_info_cause string; otherwise the label is shown alone.
 */
internal fun setTrafficTextInfoCause(textView: TextView, trafficInfo: TrafficInfo) {
    var regulationStr = ""
    var cause: String? = null
    val congestion = trafficInfo.congestion
    when {
        congestion != null -> {
            regulationStr = congestion.name ?: ""
            trafficInfo.distance?.let {
                textView.setDistanceWithSuffix(it.toInt(), null)
                cause = textView.text.toString()
            }
            trafficInfo.time?.let {
                val time = textView.context.getString(R.string.traffic_map_text_info_time, it.toInt().toString())
                // With both distance and time, the time string is appended to the distance text;
                // with only a time, it stands alone.
                cause = (cause ?: "") + time
            }
        }
        trafficInfo.regulation != null -> {
            regulationStr = trafficInfo.regulation?.name ?: ""
            // Entrance/exit closures are shown without a cause
            if (regulationStr != ENTRANCE_REGULATION && regulationStr != EXIT_REGULATION) {
                cause = trafficInfo.cause?.name
            }
        }
        trafficInfo.cause != null -> {
            regulationStr = trafficInfo.cause?.name ?: ""
        }
    }
    textView.text = if (cause != null) {
        textView.context.getString(R.string.traffic_map_text_info_cause, regulationStr, cause)
    } else {
        regulationStr
    }
}

internal fun setTrafficTextInfoFromTo(textView: TextView, trafficInfo: TrafficInfo) {
    val from = trafficInfo.from?.name?.let {
        TextFormatter.formatWithSuffix(it, trafficInfo.from?.suffix ?: "")
    }
    val to = trafficInfo.to?.name?.let {
        TextFormatter.formatWithSuffix(it, trafficInfo.to?.suffix ?: "")
    }
    // The from-to template is used only when both ends have non-empty names; otherwise the side
    // that exists goes to formatWithSuffix, with an empty string in place of the missing side.
    val isFromTo = !from.isNullOrEmpty() && !to.isNullOrEmpty()
    textView.text = when {
        isFromTo -> textView.context.getString(R.string.traffic_map_text_info_from_to, from, to)
        else -> TextFormatter.formatWithSuffix(from ?: "", to ?: "")
    }
}
