/*
 * Binding adapters that write fare figures into TextViews as text formatted through string
 * resources. Each one is driven by a layout attribute bound to a value such as the observable
 * fields of RouteFareSummaryViewModel.
 */
@file:JvmName("RouteFareSummaryViewModelKt")

package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision

/**
 * All three attributes must be bound for this adapter to apply, because requireAll defaults to
 * true.
 */
@BindingAdapter("chargeDivision", "highwayFare", "isUseEtc")
fun setHighwayFare(
    textView: TextView,
    chargeDivision: ChargeDivision?,
    fare: Int,
    isUseEtc: Boolean
) {
    textView.resources.apply {
        // With no charge division, the generic fare label is used. The ETC label fills its slot
        // only when isUseEtc is true; otherwise an empty string takes its place.
        val fareType = chargeDivision?.displayResId ?: R.string.description_fare
        textView.text = getString(
            R.string.fare_total,
            getString(fareType),
            if (isUseEtc) getString(R.string.etc_usage) else "",
            fare
        )
    }
}



@BindingAdapter("gasPrice")
fun setGasPrice(textView: TextView, fare: Int) {
    textView.text = textView.resources.getString(R.string.gas_detail, fare)
}

@BindingAdapter("gasTotalFare")
fun setGasTotalFare(textView: TextView, fare: Int) {
    textView.text = textView.resources.getString(R.string.gas_total, fare)
}

@BindingAdapter("highwayFareDetail")
fun setHighwayFareDetail(textView: TextView, highwayFareDataList: List<HighwayFareData>) {
    // Each highway fare becomes one formatted line, and the lines are joined with newlines, so an
    // empty list leaves the text empty.
    textView.text = highwayFareDataList.joinToString(separator = "\n") { item ->
        textView.resources.getString(R.string.fare_detail, item.name, item.fare)
    }
}

@BindingAdapter("routeTotalFare")
fun setRouteTotalFare(textView: TextView, routeTotalFare: Int) {
    textView.text = textView.resources.getString(R.string.route_total_fare, routeTotalFare)
}
