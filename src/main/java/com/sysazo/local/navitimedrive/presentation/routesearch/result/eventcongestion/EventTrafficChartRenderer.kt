/*
 * Replaces MPAndroidChart's bar drawing with rounded rectangles. initBuffers allocates one
 * BarBuffer per data set. drawData refills each visible set's buffer with pixel rectangles and
 * draws them in data-set order. drawValues then reads the rectangles left in those same buffers,
 * so it depends on drawData having run first for the current data. Highlights and extras are never
 * drawn.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

// Bar chart renderer that draws the bars with rounded corners
class EventTrafficChartRenderer(
    private var mChart: BarDataProvider,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : BarLineScatterCandleBubbleRenderer(animator, viewPortHandler) {
    /**
     * Empty until initBuffers runs. Both drawData and drawValues index into it by data-set
     * position, so it must match the current BarData's set count and entry counts.
     */
    private var mBarBuffers = arrayOf<BarBuffer>()

    override fun drawExtras(canvas: Canvas?) {
        // do nothing
    }

    /**
     * Turns one data set into pixel rectangles and draws those within the horizontal viewport,
     * using either the set's single colour or a colour per entry.
     */
    private fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mAnimator.phaseX
        mAnimator.phaseY

        val buffer = mBarBuffers[index]
        // Both phases are fixed at 1, so the bars are always laid out at full height and full
        // count whatever the chart animator's phases are.
        buffer.setPhases(1f, 1f)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        // feed writes four floats per entry (left, top, right, bottom) in value units. For
        // example, x=5 and y=0.03 with bar width 0.85 give 4.575, 0.03, 5.425, 0.
        // pointValuesToPixel then converts them to screen pixels in place.
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1

        // Set the color for the currently drawn value. If the index is out of bounds, reuse colors.
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }

        run {
            var j = 0
            while (j < buffer.buffer.size) {
                // A bar whose right edge is left of the viewport is skipped. Because bars are fed
                // in ascending x order, the first bar whose left edge is past the right edge ends
                // the loop.
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    j += 4
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                    break
                }
                if (!isSingleColor) {
                    // Set the color for the currently drawn value. If the index is out of bounds, reuse colors.
                    mRenderPaint.color = dataSet.getColor(j / 4)
                }
                dataSet.gradientColor
                dataSet.gradientColors
                // The corner radius is ROUND_PX raw pixels and is not converted from dp, so it
                // looks smaller on denser screens.
                canvas.drawRoundRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    ROUND_PX,
                    ROUND_PX,
                    mRenderPaint
                )
                j += 4
            }
        }
    }

    override fun drawData(canvas: Canvas) {
        val barData = mChart.barData

        val dataSetCount = barData.dataSetCount
        for (i in 0 until dataSetCount) {
            val dataSet = barData.getDataSetByIndex(i)

            // Hidden sets are not fed, so their buffers keep whatever rectangles were there
            // before.
            if (!dataSet.isVisible) continue

            drawDataSet(canvas, dataSet, i)
        }
    }

    /**
     * Draws the given value text.
     *
     * @param canvas   canvas to draw with
     * @param valueText the value to be drawn as text
     * @param x         position
     * @param y         position
     * @param color     color used for the text
     */
    override fun drawValue(canvas: Canvas, valueText: String, x: Float, y: Float, color: Int) {
        mValuePaint.color = color
        canvas.drawText(valueText, x, y, mValuePaint)
    }

    override fun drawValues(canvas: Canvas) {
        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {
            val dataSets = mChart.barData.dataSets
            val valueOffsetPlus = Utils.convertDpToPixel(4.5f)
            val drawValueAboveBar = mChart.isDrawValueAboveBarEnabled
            val dataSetCount = mChart.barData.dataSetCount
            for (i in 0 until dataSetCount) {
                val dataSet = dataSets[i]
                if (!shouldDrawValues(dataSet)) continue

                applyValueTextStyle(dataSet)

                val isInverted = mChart.isInverted(dataSet.axisDependency)

                // calculate the correct offset depending on the draw position of the value
                val valueTextHeight = Utils.calcTextHeight(mValuePaint, "8")
                // With values above the bar, text goes 4.5dp above a positive bar's top. Otherwise
                // it goes a text height plus 4.5dp below the top. For example, with a 10px text
                // height and 9px offset, it lands at top - 9 or top + 19.
                var posOffset =
                    if (drawValueAboveBar) -valueOffsetPlus else valueTextHeight + valueOffsetPlus
                var negOffset =
                    if (drawValueAboveBar) valueTextHeight + valueOffsetPlus else -valueOffsetPlus

                if (isInverted) {
                    // On an inverted axis, bars grow the other way, so both offsets are mirrored
                    // and shifted by the text height.
                    posOffset = -posOffset - valueTextHeight
                    negOffset = -negOffset - valueTextHeight
                }

                val buffer = mBarBuffers[i]

                val phaseY = mAnimator.phaseY

                val formatter = dataSet.valueFormatter

                val iconsOffset = MPPointF.getInstance(dataSet.iconsOffset)
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)

                // if only single values are drawn (sum)
                if (!dataSet.isStacked) {
                    run {
                        var j = 0
                        // The bound scales by the animator's X phase, even though drawData always
                        // fills the buffer at phase 1.
                        while (j < buffer.buffer.size * mAnimator.phaseX) {
                            val x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f
                            if (!mViewPortHandler.isInBoundsRight(x)) {
                                break
                            }

                            val y = buffer.buffer[j + 1]

                            if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(
                                    x
                                )
                            ) {
                                j += 4
                                continue
                            }

                            val entry = dataSet.getEntryForIndex(j / 4)
                            val `val` = entry.y
                            if (dataSet.isDrawValuesEnabled) {
                                drawValue(
                                    canvas,
                                    formatter!!.getBarLabel(entry),
                                    x,
                                    if (`val` >= 0) (y + posOffset) else (buffer.buffer[j + 3] + negOffset),
                                    dataSet.getValueTextColor(j / 4)
                                )
                            }

                            j += 4
                        }
                    }
                } else {
                    mChart.getTransformer(dataSet.axisDependency)

                    var bufferIndex = 0
                    var index = 0

                    // Walks entries and buffer rectangles together, one entry per four floats, and
                    // skips both counters past anything outside the viewport.
                    while (index < dataSet.entryCount * mAnimator.phaseX) {
                        val entry = dataSet.getEntryForIndex(index)!!

                        val x =
                            (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f
                        val valueTextColor = dataSet.getValueTextColor(index)

                        if (!mViewPortHandler.isInBoundsRight(x)) {
                            break
                        }

                        val y = buffer.buffer[bufferIndex + 1]
                        val `val` = entry.y
                        if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(
                                x
                            )
                        ) {
                            bufferIndex += 4
                            index++
                            continue
                        }

                        if (dataSet.isDrawValuesEnabled) {
                            drawValue(
                                canvas,
                                formatter!!.getBarLabel(entry),
                                x,
                                y + (if (`val` >= 0) posOffset else negOffset),
                                valueTextColor
                            )
                        }

                        bufferIndex += 4
                        index++
                    }
                }

                // Returns the pooled point taken by getInstance above, so that each data set
                // borrows and releases exactly one instance.
                MPPointF.recycleInstance(iconsOffset)
            }
        }
    }

    /**
     * Highlights are never drawn. This matches the chart, which turns off tap highlighting.
     */
    override fun drawHighlighted(canvas: Canvas?, indices: Array<Highlight?>?) {
        // do nothing
    }

    override fun initBuffers() {
        val barData = mChart.barData
        // Each set gets 4 floats per bar, multiplied by the stack size for stacked sets. For
        // example, 24 unstacked entries need 96 floats, and two such sets give two buffers.
        mBarBuffers = Array(barData.dataSetCount) { i ->
            val set = barData.getDataSetByIndex(i)
            BarBuffer(
                set.entryCount * 4 * (if (set.isStacked) set.stackSize else 1),
                barData.dataSetCount,
                set.isStacked
            )
        }
    }

    companion object {
        /**
         * Corner radius in pixels, used for both x and y in drawRoundRect.
         */
        private const val ROUND_PX = 4f
    }
}
