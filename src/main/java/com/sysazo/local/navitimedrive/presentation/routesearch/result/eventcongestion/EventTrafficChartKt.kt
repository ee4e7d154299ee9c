/*
 * Fills an EventTrafficChart from an EventTraffic result. Each prediction record's datetime is
 * reduced to an hour of day, and two 24-bar series, one for the prediction ratio and one for the
 * past ratio, are built for hours 0–23. The left axis is fitted to the smallest and largest
 * non-zero ratios before the data is assigned and the chart is redrawn.
 */
@file:JvmName("EventTrafficChartKt")

package com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficChartData
import app.util3.hourOfDay
import app.util3.toCalendar

fun EventTrafficChart.setTrafficInfo(traffic: EventTraffic?) {
    // With no traffic or no prediction list, the chart keeps whatever data it already had.
    if (traffic?.predictionData == null ) return

    val chartDataList = traffic.predictionData?.map { predictionData ->
        val time = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN_MILLI_SEC
            .toDate(predictionData.datetime)
        val pastJamRatio = predictionData.pastJamRatio
        val predictionJamRatio = predictionData.predictionJamRatio

        EventTrafficChartData(
            hour = time?.let { it.toCalendar().hourOfDay },
            pastJamRatio = pastJamRatio?.toFloat(),
            predictionJamRatio = predictionJamRatio?.toFloat()
        )
    } ?: return

    // For each hour, the first record in list order with that hour wins. For example, records at
    // 09:00 and 09:30 both map to hour 9, and only the 09:00 ratio is used. Hours with no record,
    // or with a null ratio, get a 0 bar.
    val predictionDataEntries = (0..23).map { hour ->
        BarEntry(
            hour.toFloat(),
            chartDataList.firstOrNull { it.hour != null && it.hour == hour }?.predictionJamRatio ?: 0.0f
        )
    }

    val pastDataEntries = (0..23).map { hour ->
        BarEntry(
            hour.toFloat(),
            chartDataList.firstOrNull { it.hour != null && it.hour == hour }?.pastJamRatio ?: 0.0f
        )
    }

    val predictionDataSet = BarDataSet(predictionDataEntries, "").apply {
        isHighlightEnabled = false
        color = ContextCompat.getColor(context, R.color.event_traffic_bar_chart_color)
        isHighlightPerTapEnabled = false
    }

    // Both sets share the same x positions and bar width. The renderer draws them in list order,
    // so past bars are painted over prediction bars, and prediction bars show only where they are
    // taller.
    val pastDataSet = BarDataSet(pastDataEntries, "").apply {
        isHighlightEnabled = false
        color = ContextCompat.getColor(context, R.color.event_traffic_bar_chart_normal_color)
        isHighlightPerTapEnabled = false
    }

    // These value lists come from every raw record, not the 24 chosen bars. The axis range can
    // therefore reflect ratios that were hidden by duplicate hours or unparsed times.
    val predictionDataValue = traffic.predictionData?.map {
        it.predictionJamRatio?.toFloat() ?: 0.0f
    } ?: emptyList()

    val pastDataValue = traffic.predictionData?.map {
        it.pastJamRatio?.toFloat() ?: 0.0f
    } ?: emptyList()

    // Zeros are dropped so that missing hours do not pull the minimum down. For example, ratios
    // 0.0, 0.01 and 0.05 give an axis from 0.008 to 0.052. If every ratio is zero, both values are
    // 0 and the axis spans -0.002 to 0.002.
    val maxDataValue = (predictionDataValue + pastDataValue).filter { it != 0.0f }.maxOrNull() ?: 0.0f
    val minDataValue = (predictionDataValue + pastDataValue).filter { it != 0.0f }.minOrNull() ?: 0.0f

    with(axisLeft) {
        axisMaximum = maxDataValue + 0.002f
        axisMinimum = minDataValue - 0.002f
    }

    data = BarData(listOf(predictionDataSet, pastDataSet))
    invalidate()
}
