/*
 * Turns a nullable number into display text plus a unit string resource and publishes both through
 * observable fields, so a bound layout refreshes. A null input always displays "--".
 */
package com.sysazo.local.navitimedrive.presentation.widget.text

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import kotlin.math.abs

class UnitTextViewModel {
    val value: ObservableField<String> = ObservableField("0")
    val valueFontSize = ObservableInt(R.dimen.text_size_medium)
    val unitFontSize = ObservableInt(R.dimen.text_size_small)
    val valueFontColor = ObservableInt(R.color.text_white)
    val unitFontColor = ObservableInt(R.color.text_white)
    /**
     * Holds a string resource id; it stays 0 until one of the setters runs.
     */
    val unit = ObservableInt()

    fun setDistance(distance: Int?) {
        if (distance == null) {
            value.set("--")
            unit.set(R.string.meter_unit)
        } else {
            // Thresholds use the absolute value so negatives change unit the same way, and the
            // text keeps the sign: -2500 becomes "-2.5" km.
            val meter = abs(distance)
            when {
                meter < 1000 -> {
                    value.set(distance.toString())
                    unit.set(R.string.meter_unit)
                }
                meter < 100000 -> {
                    // Shows one decimal below 100 km: 1500 becomes "1.5", and 99999 rounds to
                    // "100.0".
                    value.set("%.1f".format(distance / 1000.0))
                    unit.set(R.string.kilo_meter_unit)
                }
                else -> {
                    // Integer division truncates, so 123456 becomes "123".
                    value.set("%d".format(distance / 1000))
                    unit.set(R.string.kilo_meter_unit)
                }
            }
        }
    }

    fun setPercent(percent: Int?) {
        unit.set(R.string.percent_unit)
        if (percent != null) {
            value.set(percent.toString())
        } else {
            value.set("--")
        }
    }

    fun setYen(yen: Int?) {
        unit.set(R.string.yen_unit)
        if (yen != null) {
            // Groups the digits, so 1234567 becomes "1,234,567" with the default locale's
            // separator.
            value.set("%,d".format(yen))
        } else {
            value.set("--")
        }
    }
}
