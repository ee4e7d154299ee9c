/*
 * Sets up a bar chart for hourly event-traffic figures that shows data but takes no input. It
 * installs the rounded-bar renderer and turns off dragging, zoom, tap highlighting, the
 * description, the legend and the right axis. The bottom axis shows hour labels. The left axis
 * draws only horizontal grid lines, and its range is set later when the data is supplied.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.sysazo.local.navitimedrive.R

class EventTrafficChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BarChart(context, attrs, defStyleAttr) {

    init {
        with(this) {
            // Puts the custom renderer in place of the library's default bar renderer. It shares
            // the chart's animator and viewport handler so that it maps values to pixels the same
            // way the axes do.
            setRenderer(
                EventTrafficChartRenderer(
                    mChart = this,
                    animator = animator,
                    viewPortHandler = viewPortHandler
                )
            )

            setBackgroundColor(Color.TRANSPARENT)

            description = null

            isDragEnabled = false
            isHighlightPerTapEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)
            // With values drawn inside the bars, the renderer places any value text below each
            // bar's top edge rather than above it.
            setDrawValueAboveBar(false)

            with(xAxis) {
                position = XAxis.XAxisPosition.BOTTOM
                setTextColor(ContextCompat.getColor(context, R.color.event_traffic_bar_chart_x_axis_color))
                textSize = 12f

                axisLineColor = ContextCompat.getColor(context, R.color.event_traffic_bar_chart_x_axis_color)
                axisLineWidth = 1f

                setDrawGridLines(false)
                // Asks the axis for about six labels across the 0–23 hour range, so only some
                // hours get a label.
                labelCount = 6

                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // Truncates the axis value to an integer and adds the hour suffix. For
                        // example, 13.0f and 13.9f both become "13時".
                        return "${value.toInt()}時"
                    }
                }
            }

            with(axisLeft) {
                setDrawLabels(false)
                setDrawAxisLine(false)

                setDrawGridLines(true)
                gridColor = ContextCompat.getColor(context, R.color.event_traffic_bar_chart_grid_color)
                gridLineWidth = 1f

                // Sets the approximate number of horizontal grid lines. Labels and the axis line
                // are hidden, so only those lines show.
                labelCount = 4
            }

            with(axisRight) {
                isEnabled = false
            }

            legend.isEnabled = false
            // Adds extra padding around the plot area: 2 on the left and right, 0 on top and 4 at
            // the bottom, which gives room below the x-axis labels.
            setExtraOffsets(2f, 0f, 2f, 4f)
        }
    }
}
